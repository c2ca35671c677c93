package com.ralbeno.ui.onboarding.auth.view

/**
 * One strategy per auth input kind: it sets up and focuses the field on an AuthInputView and shows
 * that kind's error.
 */
interface AuthInputViewModel {

    fun setInputLayout(view: AuthInputView)
    fun showInputError(view: AuthInputView)

}
