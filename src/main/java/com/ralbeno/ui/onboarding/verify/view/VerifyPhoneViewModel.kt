/*
 * Phone verify view model that shows a stored number split into country code and national number.
 */
package com.ralbeno.ui.onboarding.verify.view

import com.ralbeno.ui.onboarding.auth.view.PhoneInputViewModel

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class VerifyPhoneViewModel(
        phone: String,
        phoneNumberUtil: PhoneNumberUtil
) : PhoneInputViewModel(),
        VerifyViewModel {

    /**
     * With no default region, parsing needs a leading + and throws otherwise.
     */
    private val phoneNumber = phoneNumberUtil.parse(phone, null)

    override fun setInputValue(view: VerifyAuthInputView) {
        view.setPhoneCountryCode("+${phoneNumber.countryCode}")
        view.setPhoneNationalNumber("${phoneNumber.nationalNumber}")
    }
}
