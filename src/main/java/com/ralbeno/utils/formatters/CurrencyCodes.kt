/*
 * Holds the currency codes that asCurrencySign turns into symbols.
 */
package com.ralbeno.utils.formatters

object CurrencyCodes {
    val USD = "USD"
    val EUR = "EUR"
}
