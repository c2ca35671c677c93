/*
 * Pads picker values to at least two digits, reusing one StringBuilder and one Formatter across
 * calls. The formatter writes into the shared builder, so format clears the builder first and
 * returns the formatter's text. Both the formatter and the zero digit are rebuilt for the new
 * locale when the default locale's zero digit changes.
 */
package com.ralbeno.ui.view.datepicker

import android.widget.NumberPicker
import java.text.DecimalFormatSymbols
import java.util.Formatter
import java.util.Locale

/**
 * Formats picker values with two digits, using the zero digit of the default locale.
 */
class TwoDigitFormatter : NumberPicker.Formatter {
    private val builder = StringBuilder()
    private lateinit var formatter: Formatter
    private val args = arrayOfNulls<Any>(1)
    private val locale = Locale.getDefault()

    private var zeroDigit: Char = ' '

    init {
        init(locale)
    }

    private fun init(locale: Locale) {
        formatter = createFormatter(locale)
        zeroDigit = getZeroDigit(locale)
    }

    override fun format(value: Int): String {
        val currentLocale = Locale.getDefault()

        if (zeroDigit != getZeroDigit(currentLocale)) {
            init(currentLocale)
        }
        args[0] = value
        builder.delete(0, builder.length)
        // For example, 7 gives 07 while 123 stays 123, since the width is only a minimum.
        formatter.format("%02d", *args)
        return formatter.toString()
    }

    private fun getZeroDigit(locale: Locale): Char {
        return DecimalFormatSymbols.getInstance(locale).zeroDigit
    }

    private fun createFormatter(locale: Locale): Formatter {
        return Formatter(builder, locale)
    }
}
