/*
 * Wraps the static RxLocationManager call in an instance method that asks the fused provider for
 * the current location as a Maybe.
 */
package com.ralbeno.utils.location

import android.annotation.SuppressLint
import android.location.Location
import io.reactivex.rxjava3.core.Maybe
import net.samystudio.rxlocationmanager.Provider
import net.samystudio.rxlocationmanager.RxLocationManager

class RxLocationManagerWrapper {

    /**
     * The permission lint check is suppressed here, so callers must already hold location
     * permission before subscribing.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(): Maybe<Location> {
        return RxLocationManager.getCurrentLocation(Provider.FUSED)
    }
}
