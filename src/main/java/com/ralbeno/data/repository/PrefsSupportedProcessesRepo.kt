/*
 * Caches one SupportedProcessRepresentation as a Gson JSON string in SharedPreferences,
 * overwriting it on each set.
 */
package com.ralbeno.data.repository

import android.content.SharedPreferences
import com.ralbeno.api.model.SupportedProcessRepresentation
import com.ralbeno.domain.SupportedProcessesRepo
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class PrefsSupportedProcessesRepo(private val prefs: SharedPreferences, private val gson: Gson) :
  SupportedProcessesRepo {

  private val KEY = "PrefsSupportedProcessesRepo.Data"

  override fun get(): SupportedProcessRepresentation =
    try {
      // A null parse result or a JsonSyntaxException gives SupportedProcessRepresentation.EMPTY,
      // so readers get that value instead of null.
      gson.fromJson(prefs.getString(KEY, ""), SupportedProcessRepresentation::class.java)
        ?: SupportedProcessRepresentation.EMPTY
    } catch (e: JsonSyntaxException) {
      SupportedProcessRepresentation.EMPTY
    }

  override fun set(data: SupportedProcessRepresentation) {
    // apply() updates memory at once and writes to disk in the background.
    prefs.edit().putString(KEY, gson.toJson(data)).apply()
  }

}
