/*
 * Builds a new single-use validator around each value passed in. The injected PhoneNumberUtil and
 * PhoneUtils are only handed on to PhoneNumberValidator, while the email, name and age validators
 * need nothing but the value.
 */
package com.ralbeno.validator

import com.ralbeno.utils.PhoneUtils
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Inject
import org.threeten.bp.LocalDate

class ValidatorFactory @Inject constructor(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val phoneUtils: PhoneUtils
) {

    fun forEmail(email: String): Validator = EmailValidator(email)

    fun forPhone(phone: String): Validator = PhoneNumberValidator(phoneNumberUtil, phoneUtils, phone)

    fun forName(name: String): Validator = NameValidator(name)

    fun forAge(birthday: LocalDate?): Validator = AgeValidator(birthday)
}
