package com.ralbeno.extensions

import java.util.Locale
import kotlin.text.isBlank
import kotlin.text.take
import kotlin.text.takeLast

/**
 * Extracts an access code from the last 8 characters of a [String] and formats it by inserting a dash in its middle
 */
fun String.asAccessCode() = when {

    // Strings shorter than 8 characters give "". For example "abcd1234xyz" keeps "d1234xyz" and
    // becomes "D123-4XYZ".
    isBlank() || length < 8 -> ""

    else -> {

        takeLast(8).let { accessCode ->

            val index = accessCode.length / 2

            "${accessCode.take(index)}-${accessCode.takeLast(index)}".uppercase(Locale.ROOT)
        }
    }
}
