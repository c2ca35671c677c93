/*
 * Injected factory that picks a verify view model by the auth input's type, handing phone models
 * the shared phone number parser.
 */
package com.ralbeno.ui.onboarding.verify.view

import com.ralbeno.ui.onboarding.auth.interactor.AuthInput

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import javax.inject.Inject

class VerifyViewModelFactory @Inject constructor(
        private val phoneNumberUtil: PhoneNumberUtil
) {
    fun createViewModel(authInput: AuthInput): VerifyViewModel = when (authInput.type) {
        AuthInput.Type.Email -> VerifyEmailViewModel(email = authInput.value)
        AuthInput.Type.Phone -> VerifyPhoneViewModel(phone = authInput.value,
                                                     phoneNumberUtil = phoneNumberUtil)
        else -> throw IllegalArgumentException()
    }
}
