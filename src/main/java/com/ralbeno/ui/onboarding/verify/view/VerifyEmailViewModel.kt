/*
 * Verify view model for email input that fills the view with the email it was built with.
 */
package com.ralbeno.ui.onboarding.verify.view

import com.ralbeno.ui.onboarding.auth.view.EmailInputViewModel

class VerifyEmailViewModel(private val email: String) : EmailInputViewModel(),
        VerifyViewModel {
    override fun setInputValue(view: VerifyAuthInputView) {
        view.setEmail(email)
    }
}
