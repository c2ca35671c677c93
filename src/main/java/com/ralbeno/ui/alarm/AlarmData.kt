package com.ralbeno.ui.alarm

/**
 * Correlation id and visitor name for an alarm; NULL has both empty.
 */
data class AlarmData(
    val correlationId: String = "",
    val visitorName: String = ""
) {
    companion object {
        val NULL = AlarmData("", "")
    }
}
