/*
 * Passes when the birthday is at least minAge years back from today, and treats a missing birthday
 * as valid.
 */
package com.ralbeno.validator

import org.threeten.bp.LocalDate

class AgeValidator(
    private val birthday: LocalDate?
) : Validator {

    companion object {
        val minAge = 18L
    }

    override fun isValid(): Boolean {
        return birthday == null ||
                birthday.isBefore(minBirthday) ||
                birthday.isEqual(minBirthday)
    }

    /**
     * Recomputed from the device clock on each access, so a birthday exactly 18 years ago passes
     * and one a day later fails.
     */
    private val minBirthday get() = LocalDate.now().minusYears(minAge)
}
