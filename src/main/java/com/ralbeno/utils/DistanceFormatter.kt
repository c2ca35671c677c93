/*
 * Formats a distance in metres as a short label: blank for null or zero, whole metres below 1000,
 * kilometres with one truncated decimal below 10000, and whole kilometres above that.
 */
package com.ralbeno.utils

import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.pow

class DistanceFormatter @Inject constructor() {

    fun formatDistance(distance: Double?): String =
        when {
            distance == null || distance == 0.0 -> ""
            distance < 1 -> "${distance.toInt()}m"
            distance < 1000 -> "${distance.toInt()}m"
            distance < 10_000 -> formatDecimals(distance / 1000, 1) + "km"
            else -> "${(distance / 1000).toInt()}km"
        }

    private fun formatDecimals(value: Double, dec: Int): String {
        val factor = 10.0.pow(dec).toInt()
        // Digits past the first decimal are cut off, not rounded: 1234 m gives 1.234, then 12.34
        // becomes 12, and 12 % 10 = 2, so the label is "1.2km".
        return "${value.toInt()}.${abs(value * factor).toInt() % factor}"
    }
}
