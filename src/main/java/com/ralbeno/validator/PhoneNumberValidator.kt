/*
 * Checks an international phone number with libphonenumber after PhoneUtils normalizes it.
 * Overlong input, and results that are blank or do not start with '+', are rejected before
 * parsing.
 */
package com.ralbeno.validator

import com.ralbeno.utils.PhoneUtils
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class PhoneNumberValidator(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val phoneUtils: PhoneUtils,
    private val phoneNumber: String
) : Validator {

    private val _maxLen = 20

    override fun isValid(): Boolean {
        // The length is checked on the raw input, so 20 or more characters fail even if
        // normalizing would shorten them.
        if (phoneNumber.length >= _maxLen) return false
        val phoneNumber = phoneUtils.normalizePhoneNumber(phoneNumber)
        // Parsing with a null default region only accepts numbers that begin with '+', so others
        // are rejected here first.
        if (phoneNumber.isBlank() || phoneNumber[0] != '+') return false

        return try {
            // A number that parses may still be invalid for its region. A number that cannot be
            // parsed lands in the catch and also yields false.
            phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(phoneNumber, null))
        } catch (e: NumberParseException) {
            false
        }
    }
}
