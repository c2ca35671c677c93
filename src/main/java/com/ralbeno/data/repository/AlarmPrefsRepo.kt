/*
 * Persists the whole alarm list as one Gson JSON string under a single preference entry, replacing
 * it on each set and removing it on clear.
 */
package com.ralbeno.data.repository

import android.content.SharedPreferences
import com.ralbeno.core.Repository
import com.ralbeno.ui.alarm.AlarmData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import javax.inject.Inject

class AlarmPrefsRepo @Inject constructor(
    val prefs: SharedPreferences,
    val gson: Gson
) : Repository<Array<AlarmData>> {

    private val KEY = "AlarmPrefsRepo.Data"

    override fun get(): Array<AlarmData> =
        try {
            // A null parse result falls back to an empty array, as malformed JSON does in the
            // catch below.
            gson.fromJson(prefs.getString(KEY, ""), Array<AlarmData>::class.java) ?: arrayOf()
        } catch (e: JsonSyntaxException) {
            arrayOf()
        }

    override fun set(data: Array<AlarmData>) = prefs.edit().putString(KEY, gson.toJson(data)).apply()

    override fun clear() = prefs.edit().remove(KEY).apply()

    override fun isSet(): Boolean = prefs.contains(KEY)

}
