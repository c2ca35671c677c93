/*
 * Declares storage for registration data, with setters for credentials and a UUID, plus presence
 * checks and clearing.
 */
package com.ralbeno.domain

import com.ralbeno.data.model.RegistrationData
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput
import java.util.UUID

interface RegistrationRepo {

    fun get(): RegistrationData

    fun set(data: RegistrationData)

    fun setCredential(authInput: AuthInput)

    fun setId(id: UUID)

    fun isSet(): Boolean

    fun clear()
}
