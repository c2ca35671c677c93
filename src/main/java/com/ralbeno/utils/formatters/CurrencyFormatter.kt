/*
 * Maps exact EUR and USD codes to symbols, and returns other codes unchanged.
 */
package com.ralbeno.utils.formatters

fun String.asCurrencySign() =
    when (this) {
        CurrencyCodes.EUR -> "€"
        CurrencyCodes.USD -> "$"
        else -> this
    }
