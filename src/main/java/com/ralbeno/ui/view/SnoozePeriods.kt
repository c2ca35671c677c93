/*
 * Lists the snooze lengths offered, each carrying its length in minutes.
 */
package com.ralbeno.ui.view

enum class SnoozePeriods(val minutes: Int) {
    FIVE_MINUTES(5),
    TEN_MINUTES(10),
    FIFTEEN_MINUTES(15)
}
