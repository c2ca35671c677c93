package com.ralbeno.ui.main.connect.interactor

/**
 * Coordinates in degrees. EMPTY (no location known) holds NaN, which asCoordString turns into an
 * empty query value.
 */
data class LatLng(val lat: Double, val lng: Double) {

    fun isValid(): Boolean = !lat.isNaN() && !lng.isNaN()

    companion object {
        @JvmField
        val EMPTY = LatLng(Double.NaN, Double.NaN)
    }
}
