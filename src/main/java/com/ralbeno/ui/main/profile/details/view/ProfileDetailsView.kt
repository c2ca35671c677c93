/*
 * Declares what a profile details screen must support. It has setters for phone, email, names,
 * birthday, nullable gender and avatar, and a getter for the phone. It can also ask for save
 * confirmation, show feedback when permissions are denied and open a birthday picker. It repeats
 * the error show and hide calls from UserInputValidator.View, whose show calls take a string
 * resource id.
 */
package com.ralbeno.ui.main.profile.details.view

import com.ralbeno.permission.ralbeno.response.RequestedPermissionsResponse
import com.ralbeno.validator.UserInputValidator

interface ProfileDetailsView : UserInputValidator.View {

    fun getPhoneNumber(): String

    fun setPhoneNumber(phoneNumber: String)

    fun setEmail(email: String)

    fun setFirstName(firstName: String)

    fun setLastName(lastName: String)

    fun setBirthday(birthday: String)

    fun setGender(gender: String?)

    fun setAvatar(uri: String)

    fun addInputListeners()

    fun askSaveConfirmation()

    fun showDeniedPermissionsFeedback(response: RequestedPermissionsResponse?)

    fun showBirthdayPicker(year: Int, monthOfYear: Int, dayOfMonth: Int)

    override fun hideEmailError()

    override fun hideFirstNameError()

    override fun hideLastNameError()

    override fun hidePhoneError()

    override fun showEmailError(stringRes: Int)

    override fun showFirstNameError(stringRes: Int)

    override fun showLastNameError(stringRes: Int)

    override fun showPhoneError(stringRes: Int)
}
