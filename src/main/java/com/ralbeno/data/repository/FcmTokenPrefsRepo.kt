/*
 * Writes or removes one token string in SharedPreferences and offers no read of its own.
 */
package com.ralbeno.data.repository

import android.content.SharedPreferences
import com.ralbeno.domain.FcmTokenRepo

class FcmTokenPrefsRepo(private val prefs: SharedPreferences) : FcmTokenRepo {

    private val KEY = "FcmTokenPrefsRepo.Data"

    override fun set(token: String) = prefs.edit().putString(KEY, token).apply()

    override fun clear() = prefs.edit().remove(KEY).apply()
}
