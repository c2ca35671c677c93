/*
 * Converts date-times through the device's default time zone and compares them by calendar day.
 */
package com.ralbeno.extensions

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

fun LocalDateTime.toTimestampMilli(): Long = this
    .atZone(ZoneId.systemDefault())
    .toInstant()
    .toEpochMilli()

fun LocalDateTime.isToday(): Boolean = LocalDateTime.now().toLocalDate() == this.toLocalDate()
