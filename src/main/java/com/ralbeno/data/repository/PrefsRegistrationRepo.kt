/*
 * Stores RegistrationData as one Gson JSON string in SharedPreferences. The field setters build a
 * RegistrationData from the current get() result, change one field and write it back, so other
 * stored fields are kept.
 */
package com.ralbeno.data.repository

import android.content.SharedPreferences
import com.ralbeno.data.model.RegistrationData
import com.ralbeno.domain.RegistrationRepo
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.UUID

class PrefsRegistrationRepo(private val prefs: SharedPreferences, private val gson: Gson) :
  RegistrationRepo {

  private val KEY = "PrefsRegistrationRepo.Data"

  override fun get(): RegistrationData =
    try {
      // A null parse result and malformed JSON both yield RegistrationData.NULL, which setId and
      // setCredential pass into the RegistrationData constructor.
      gson.fromJson(prefs.getString(KEY, ""), RegistrationData::class.java) ?: RegistrationData.NULL
    } catch (e: JsonSyntaxException) {
      RegistrationData.NULL
    }

  override fun set(data: RegistrationData) {
    prefs.edit().putString(KEY, gson.toJson(data)).apply()
  }

  override fun setId(id: UUID) {
    val data = RegistrationData(get())
    data.id = id
    set(data)
  }

  override fun setCredential(authInput: AuthInput) {
    val data = RegistrationData(get())
    data.credential = authInput
    set(data)
  }

  override fun clear() {
    prefs.edit().remove(KEY).apply()
  }

  override fun isSet(): Boolean {
    return prefs.contains(KEY)
  }
}
