/*
 * Auth input view model that can fill a verify view with its value.
 */
package com.ralbeno.ui.onboarding.verify.view

import com.ralbeno.ui.onboarding.auth.view.AuthInputViewModel

interface VerifyViewModel : AuthInputViewModel {
    fun setInputValue(view: VerifyAuthInputView)
}
