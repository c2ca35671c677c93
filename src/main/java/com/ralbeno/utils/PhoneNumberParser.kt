/*
 * Turns a phone number string into a libphonenumber PhoneNumber. No default region is given, so
 * the input must carry its own country code. Any parse failure yields an empty PhoneNumber instead
 * of an exception.
 */
package com.ralbeno.utils

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

import javax.inject.Inject

class PhoneNumberParser @Inject constructor(
    private val phoneNumberUtil: PhoneNumberUtil,
) {

    fun parse(phoneNumber: String): Phonenumber.PhoneNumber = try {
        phoneNumberUtil.parse(phoneNumber, null)
    } catch (e: NumberParseException) {
        Phonenumber.PhoneNumber()
    }
}
