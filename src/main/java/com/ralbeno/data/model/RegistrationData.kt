/*
 * Mutable registration details: an id, a locale, the auth credential and an avatar string.
 */
package com.ralbeno.data.model

import com.ralbeno.core.config.ConfigValues
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput
import java.util.Locale
import java.util.UUID

class RegistrationData(
    var id: UUID,
    var locale: Locale,
    var credential: AuthInput,
    var avatar: String
) {
    /**
     * Copy constructor: it makes a new holder, but the id, locale and credential objects are
     * shared with the source, not cloned.
     */
    constructor(data: RegistrationData) : this(data.id, data.locale, data.credential, data.avatar)

    companion object {
        val NULL = RegistrationData(UUID.randomUUID(), ConfigValues.DEFAULT_LOCALE, AuthInput.EMPTY, "")
    }
}
