/*
 * Stores pending alarms as an array in a preferences-backed repository and treats it as a queue
 * whose head is the alarm to show; every call re-reads storage.
 */
package com.ralbeno.ui.alarm

import com.ralbeno.core.Repository

class AlarmRepo(
        private val alarmPrefsRepo: Repository<Array<AlarmData>>
) {

    val first
        get() = orEmpty.firstOrNull() ?: AlarmData.NULL

    private val orEmpty: Array<AlarmData>
        get() = alarmPrefsRepo.get() ?: arrayOf()

    fun add(alarmData: AlarmData) {
        // Appends without checking for duplicates.
        alarmPrefsRepo.set(orEmpty + alarmData)
    }

    fun remove(correlationId: String) {
        // Drops every entry whose correlationId matches.
        val newSet = orEmpty
                .filter { it.correlationId != correlationId }

        alarmPrefsRepo.set(newSet.toTypedArray())
    }

    /**
     * `and` evaluates both sides, unlike `&&`.
     */
    fun isSet() = alarmPrefsRepo.isSet() and orEmpty.isNotEmpty()
}
