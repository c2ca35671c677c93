/*
 * Formats a nullable date in the default locale's long style; null gives an empty string.
 */
package com.ralbeno.extensions

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

fun LocalDate?.toMonthDayYear(): String = this
    ?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))
    .orEmpty()
