/*
 * Screen contract for verification: auth input callbacks plus setters for title and description
 * string resources.
 */
package com.ralbeno.ui.onboarding.verify.view

import androidx.annotation.StringRes

import com.ralbeno.ui.onboarding.auth.view.AuthInputView

interface VerifyView : AuthInputView, VerifyAuthInputView {
    fun setTitle(@StringRes stringRes: Int)
    fun setDescription(@StringRes stringRes: Int)
}
