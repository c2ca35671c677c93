/*
 * Each method runs one validator from ValidatorFactory on one form field and mirrors the result on
 * View. It hides that field's error when valid and shows the given string resource when not. The
 * result is also returned, so the caller can combine several fields. Because the view update is a
 * side effect, joining the calls with && skips the updates of every field after the first failure.
 */
package com.ralbeno.validator

import androidx.annotation.StringRes
import org.threeten.bp.LocalDate

/**
 * The View is held for the life of this object, and every validate call writes to it.
 */
class UserInputValidator(
    private val validatorFactory: ValidatorFactory,
    private val view: View
) {

    /**
     * First and last names use the same NameValidator rules but report errors on separate view
     * fields.
     */
    fun validateFirstName(firstName: String, @StringRes errorMessage: Int): Boolean {
        return validatorFactory.forName(firstName).isValid().also {
            if (it) view.hideFirstNameError() else view.showFirstNameError(errorMessage)
        }
    }

    fun validateLastName(lastName: String, @StringRes errorMessage: Int): Boolean {
        return validatorFactory.forName(lastName).isValid().also {
            if (it) view.hideLastNameError() else view.showLastNameError(errorMessage)
        }
    }

    fun validateEmail(email: String, @StringRes errorMessage: Int): Boolean {
        return validatorFactory.forEmail(email).isValid().also {
            if (it) view.hideEmailError() else view.showEmailError(errorMessage)
        }
    }

    fun validatePhone(
        countryCode: String,
        nationalNumber: String,
        @StringRes errorMessage: Int
    ): Boolean {
        // An empty country code fails without building a validator. Otherwise the two parts are
        // joined with no separator, so "+1" and "5550100" reach the validator as "+15550100".
        return (countryCode.isNotEmpty() && validatorFactory.forPhone("$countryCode$nationalNumber").isValid()).also {
            if (it) view.hidePhoneError() else view.showPhoneError(errorMessage)
        }
    }

    fun validatePhone(
        phoneNumber: String,
        @StringRes errorMessage: Int
    ): Boolean {
        // Empty input fails at once and shows the error without building a validator.
        return (phoneNumber.isNotEmpty() && validatorFactory.forPhone(phoneNumber).isValid()).also {
            if (it) view.hidePhoneError() else view.showPhoneError(errorMessage)
        }
    }

    /**
     * A null birthday passes, because AgeValidator treats it as valid, so the age error is hidden.
     */
    fun validateAge(birthday: LocalDate?, @StringRes errorMessage: Int): Boolean {
        return validatorFactory.forAge(birthday).isValid().also {
            if (it) view.hideAgeError() else view.showAgeError(errorMessage)
        }
    }

    /**
     * Implemented by the screen. Each field has a show/hide pair, and every validate call invokes
     * exactly one of the two.
     */
    interface View {

        fun showEmailError(@StringRes stringRes: Int)

        fun hideEmailError()

        fun showFirstNameError(@StringRes stringRes: Int)

        fun hideFirstNameError()

        fun showLastNameError(@StringRes stringRes: Int)

        fun hideLastNameError()

        fun showPhoneError(@StringRes stringRes: Int)

        fun hidePhoneError()

        fun showAgeError(@StringRes stringRes: Int)

        fun hideAgeError()
    }
}
