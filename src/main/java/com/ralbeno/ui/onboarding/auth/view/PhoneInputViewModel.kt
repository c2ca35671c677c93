package com.ralbeno.ui.onboarding.auth.view

import com.ralbeno.R

open class PhoneInputViewModel : AuthInputViewModel {

    /**
     * Switches the view to phone input and focuses the national number field.
     */
    override fun setInputLayout(view: AuthInputView) {
        view.setInputToPhone()
        view.focusNationalNumberInput()
    }

    override fun showInputError(view: AuthInputView) {
        view.showPhoneError(R.string.onboarding_auth_input_error_phone)
    }

}
