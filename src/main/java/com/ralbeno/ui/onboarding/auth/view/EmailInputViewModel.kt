package com.ralbeno.ui.onboarding.auth.view

import com.ralbeno.R

/**
 * Email strategy: it switches the AuthInputView to email input, focuses that field, and shows the
 * email error text when asked.
 */
open class EmailInputViewModel : AuthInputViewModel {

    override fun setInputLayout(view: AuthInputView) {
        view.setInputToEmail()
        view.focusEmailInput()
    }

    override fun showInputError(view: AuthInputView) {
        view.showEmailError(R.string.onboarding_auth_input_error_email)
    }

}
