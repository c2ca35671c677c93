/*
 * Declares what the profile registration screen offers on top of input validation and auth input:
 * read-write first and last names, avatar text or photo, phone and email setters, a start control
 * that can be enabled or disabled, and feedback for denied permissions.
 */
package com.ralbeno.ui.onboarding.profile.view

import androidx.annotation.StringRes
import com.ralbeno.permission.ralbeno.response.RequestedPermissionsResponse
import com.ralbeno.ui.onboarding.auth.view.AuthInputView
import com.ralbeno.validator.UserInputValidator

interface ProfileRegisterView : UserInputValidator.View, AuthInputView {

    var firstName: String
    var lastName: String

    fun setAvatarText(@StringRes avatarTxtRes: Int)
    fun setAvatar(photo: String)

    fun setCountryCode(countryCode: String)
    fun setPhoneNationalNumber(phoneNumber: String)
    fun setEmail(email: String)

    fun enableStart()
    fun disableStart()

    fun showDeniedPermissionsFeedback(requestedPermissionsResponse: RequestedPermissionsResponse)
}
