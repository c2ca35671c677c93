package com.ralbeno.ui.main.connect.box.interactor

import android.location.Geocoder
import com.ralbeno.App
import com.ralbeno.R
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
        val mapsUrl = App.container.context().getString(R.string.api_maps)
        return "$mapsUrl$STATIC_MAP_PATH?center=$center&zoom=$ZOOM&size=$SIZE&markers=$center"
    }

    companion object {
        /**
         * Appended to the R.string.api_maps setting, read from the application's resources.
         */
        private const val STATIC_MAP_PATH = "maps/api/staticmap"
        private const val ZOOM = 15
        private const val SIZE = "640x320"
    }
}
