/*
 * Defines read, write, clear and per-field update operations for the logged-in user's data.
 */
package com.ralbeno.domain.user

import com.ralbeno.api.model.NotificationSettingsRepresentation
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.model.user.UserPersonalCodesRepresentation

/**
 * Provides a source of information about the logged in user
 */
interface UserRepo {

    fun get(): UserData

    fun set(data: UserData)

    fun isSet() : Boolean

    fun clear()

    /**
     * Each field setter replaces only its own field and leaves the rest of the stored UserData as
     * it was.
     */
    fun setAccountInfo(user: UserRepresentation)

    fun setNotificationSettings(settings: NotificationSettingsRepresentation)

    fun setAccessCodes(codes: UserPersonalCodesRepresentation)

    fun setTagId(id: String)
}
