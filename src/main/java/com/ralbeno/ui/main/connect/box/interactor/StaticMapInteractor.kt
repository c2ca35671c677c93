package com.ralbeno.ui.main.connect.box.interactor

import android.location.Geocoder
import com.ralbeno.ui.main.connect.interactor.LatLng
import javax.inject.Inject

/**
 * Finds a box's coordinates from its address and gives the address of a map image centred on
 * them.
 */
class StaticMapInteractor @Inject constructor(private val geocoder: Geocoder) {

    /**
     * Blocks while the geocoder looks the address up, so call it off the ui thread. An address the
     * geocoder does not know gives LatLng.EMPTY.
     */
    fun getLatLngFromAddress(address: String): LatLng {
        val location = geocoder.getFromLocationName(address, 1)?.firstOrNull() ?: return LatLng.EMPTY
        return LatLng(location.latitude, location.longitude)
    }

    fun fromLatLng(latLng: LatLng): String {
        val center = "${latLng.lat},${latLng.lng}"
        return "$STATIC_MAP_URL?center=$center&zoom=$ZOOM&size=$SIZE&markers=$center"
    }

    companion object {
        /**
         * The map images come from the stand-in backend on this machine.
         */
        private const val STATIC_MAP_URL = "http://localhost:47800/maps/api/staticmap"
        private const val ZOOM = 15
        private const val SIZE = "640x320"
    }
}
