/*
 * Int version in SharedPreferences, 0 when absent; increment() reads it, adds one and writes it
 * back.
 */
package com.ralbeno.data.repository

import android.content.SharedPreferences
import javax.inject.Inject

open class ProfileImageVersionCounter @Inject constructor(private val prefs: SharedPreferences) {

    private val key = "ProfileImageVersionCounter.Data"
    private fun set(value: Int) = prefs.edit().putInt(key, value).apply()

    fun increment() {
        set(get() + 1)
    }

    fun get(): Int = prefs.getInt(key, 0)
}
