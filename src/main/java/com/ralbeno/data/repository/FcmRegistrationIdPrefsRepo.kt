/*
 * Stores one registration id string in SharedPreferences under a fixed key.
 */
package com.ralbeno.data.repository

import android.content.SharedPreferences
import com.ralbeno.domain.FcmRegistrationIdRepo

class FcmRegistrationIdPrefsRepo(private val prefs: SharedPreferences) : FcmRegistrationIdRepo {

    private val KEY = "FcmRegistrationIdPrefsRepo.Data"

    /**
     * Returns null when nothing is stored; isSet checks for the key without reading the value.
     */
    override fun get(): String? = prefs.getString(KEY, null)

    override fun set(registrationId: String) = prefs.edit().putString(KEY, registrationId).apply()

    override fun isSet(): Boolean = prefs.contains(KEY)

    override fun clear() = prefs.edit().remove(KEY).apply()
}
