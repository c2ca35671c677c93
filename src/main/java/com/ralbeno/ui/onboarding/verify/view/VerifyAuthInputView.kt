/*
 * Callbacks a verify screen uses to show an existing email or phone input.
 */
package com.ralbeno.ui.onboarding.verify.view

interface VerifyAuthInputView {
    fun setEmail(email: String)
    fun setPhoneCountryCode(countryCode: String)
    fun setPhoneNationalNumber(nationalNumber: String)
}
