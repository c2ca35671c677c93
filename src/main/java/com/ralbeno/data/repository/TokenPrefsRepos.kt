/*
 * Keeps the access token and the refresh token as two strings in one SharedPreferences file, and
 * apply() writes them asynchronously.
 */
package com.ralbeno.data.repository

import android.content.SharedPreferences
import com.ralbeno.domain.TokenRepo
import javax.inject.Inject

class TokenPrefsRepos @Inject constructor(private val prefs: SharedPreferences) : TokenRepo {

    private val KEY = "TokenPrefsRepos.Token"
    private val REFRESH_KEY = "TokenPrefsRepos.RefreshToken"

    /**
     * Returns an empty string, never null, when no token is stored. isSet tells an absent token
     * apart from a stored empty one.
     */
    override fun get(): String = prefs.getString(KEY, "") ?: ""

    override fun set(data: String) = prefs.edit().putString(KEY, data).apply()

    override val refreshToken: String
        get() = prefs.getString(REFRESH_KEY, "") ?: ""

    override fun setRefreshToken(refreshToken: String) = prefs.edit().putString(REFRESH_KEY, refreshToken).apply()

    /**
     * Removes both tokens.
     */
    override fun clear() = prefs.edit().remove(KEY).remove(REFRESH_KEY).apply()

    override fun isSet(): Boolean = prefs.contains(KEY)
}
