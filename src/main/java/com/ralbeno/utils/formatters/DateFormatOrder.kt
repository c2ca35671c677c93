package com.ralbeno.utils.formatters

/**
 * Order of the day, month and year fields in a date pattern, as 'd', 'M' and 'y' ("MMM dd, yyyy"
 * gives M, d, y). 'L' counts as month; text in single quotes is skipped, and '' is a literal quote.
 * A field the pattern lacks leaves its place as '\u0000'.
 */
fun String.asDateFormatOrder(): CharArray {
    val order = CharArray(3)
    var index = 0
    var i = 0
    while (i < length) {
        val field = when (this[i]) {
            'd' -> 'd'
            'M', 'L' -> 'M'
            'y' -> 'y'
            else -> null
        }
        if (field != null && field !in order) {
            order[index++] = field
        } else if (this[i] == '\'') {
            i = if (i + 1 < length && this[i + 1] == '\'') i + 1 else indexOf('\'', i + 1).let { if (it < 0) length else it }
        }
        i++
    }
    return order
}
