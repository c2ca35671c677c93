/*
 * Turns an AuthInput.Type into the matching input strategy, so injected callers get email or phone
 * behaviour without branching on the type themselves.
 */
package com.ralbeno.ui.onboarding.auth.view

import com.ralbeno.ui.onboarding.auth.interactor.AuthInput
import javax.inject.Inject

class AuthInputViewModelFactory @Inject constructor() {

    fun createFor(inputType: AuthInput.Type): AuthInputViewModel {
        // Any type other than Email or Phone throws IllegalArgumentException with no message.
        return when (inputType) {
            AuthInput.Type.Email -> EmailInputViewModel()
            AuthInput.Type.Phone -> PhoneInputViewModel()
            else -> throw IllegalArgumentException()
        }
    }

}
