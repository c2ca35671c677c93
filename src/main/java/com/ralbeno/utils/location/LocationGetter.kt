/*
 * Requests coarse and fine location permission and then gets the location from LocationInteractor.
 * When permission is refused, it emits LatLng.EMPTY instead of an error. The first permission
 * answer to arrive is cached, granted or denied, so later calls go straight to the location step.
 * getNew resets the interactor first and then runs the same flow.
 */
package com.ralbeno.utils.location

import android.Manifest
import com.ralbeno.ui.main.connect.interactor.LatLng
import com.ralbeno.ui.main.connect.interactor.LocationInteractor
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LocationGetter @Inject constructor(
    private val rxPermissions: RxPermissions,
    private val locationInteractor: LocationInteractor
) {

    /**
     * Stays null until a permission request completes. After that it holds a Single that replays
     * that answer.
     */
    private var cache: Single<Boolean>? = null

    fun getNew(): Single<LatLng> {
        // The reset runs at once, when getNew is called, not when the returned Single is
        // subscribed.
        locationInteractor.reset()
        return get()
    }

    fun get(): Single<LatLng> {
        // The choice between the cache and a new request happens when get is called. A Single
        // taken before the cache fills will therefore ask for permissions again on every
        // subscription.
        return (cache ?: requestPermissions()).flatMap {
            if (it) {
                locationInteractor.getLocation()
            } else {
                // A refusal or a failed request leads here, so subscribers receive an empty
                // location rather than an error.
                Single.just(LatLng.EMPTY)
            }
        }
    }

    private fun requestPermissions(): Single<Boolean> {
        // RxPermissions emits one combined answer, true only when every listed permission is
        // granted. If the stream has no single item or fails, the answer becomes false.
        return rxPermissions
            .request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .singleOrError()
            .onErrorReturn { false }
            .doOnSuccess {
                // A denial is cached as well, so this instance never asks the user again.
                cache = Single.just(it)
            }
    }

}
