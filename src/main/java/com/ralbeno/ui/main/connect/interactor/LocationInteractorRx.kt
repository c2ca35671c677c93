package com.ralbeno.ui.main.connect.interactor

import com.ralbeno.utils.location.RxLocationManagerWrapper
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Keeps the last location found until reset(), so the pages of one list share one position. No
 * fix from the device gives LatLng.EMPTY.
 */
class LocationInteractorRx @Inject constructor(
    private val rxLocation: RxLocationManagerWrapper
) : LocationInteractor {

    private var lastLocation: LatLng? = null

    override fun getLocation(): Single<LatLng> {
        return lastLocation?.let { Single.just(it) } ?: rxLocation.getCurrentLocation()
            .map { LatLng(it.latitude, it.longitude) }
            .defaultIfEmpty(LatLng.EMPTY)
            .doOnSuccess { lastLocation = it }
    }

    override fun reset() {
        lastLocation = null
    }
}
