package com.ralbeno.extensions

import com.ralbeno.core.config.StringValues

/**
 * Returns a user friendly representation of coordinates ([Double])
 */
fun Double.asCoordString() = when {

    // NaN maps to an empty string instead of "NaN".
    isNaN() -> StringValues.empty

    else -> this.toString()
}

/**
 * Returns a percentage readable [String] from [Double].
 * e.g. 25.9 -> 26%
 */
fun Double.asPercentageString(decimals: Int = 0) = String.format("%.${decimals}f%%", this)
