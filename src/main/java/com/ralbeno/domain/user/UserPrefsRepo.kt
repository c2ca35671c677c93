/*
 * Keeps the whole UserData as one Gson JSON string under KEY in SharedPreferences. Every partial
 * setter calls get, changes one field with copy and writes the result back through set. Because of
 * this, the four fields are always stored and replaced together.
 */
package com.ralbeno.domain.user

import android.content.SharedPreferences
import com.ralbeno.api.model.NotificationSettingsRepresentation
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.model.user.UserPersonalCodesRepresentation
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import javax.inject.Inject

class UserPrefsRepo @Inject constructor(
    private val prefs: SharedPreferences,
    private val gson: Gson
) : UserRepo {

    override fun isSet(): Boolean {
        return prefs.contains(KEY)
    }

    override fun set(data: UserData) {
        prefs.edit().putString(KEY, gson.toJson(data)).apply()
    }

    override fun get(): UserData {
        return try {
            // If the key is missing, getString returns "" and Gson returns null for empty input,
            // so the result is EMPTY.
            gson.fromJson(prefs.getString(KEY, ""), UserData::class.java) ?: UserData.EMPTY
        } catch (e: JsonSyntaxException) {
            UserData.EMPTY
        }
    }

    override fun clear() {
        prefs.edit().remove(KEY).apply()
    }

    /**
     * apply() updates the in-memory preferences at once, so a set followed right away by get
     * already sees the new value.
     */
    override fun setAccountInfo(user: UserRepresentation) {
        set(get().copy(user = user))
    }

    override fun setNotificationSettings(settings: NotificationSettingsRepresentation) {
        set(get().copy(notificationSettings = settings))
    }

    override fun setAccessCodes(codes: UserPersonalCodesRepresentation) {
        set(get().copy(accessCodes = codes))
    }

    override fun setTagId(id: String) {
        set(get().copy(tagId = id))
    }

    companion object {
        const val KEY = "App.User"
    }
}
