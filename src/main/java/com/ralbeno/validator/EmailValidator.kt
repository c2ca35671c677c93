/*
 * Passes a non-empty string that the whole Patterns.EMAIL_ADDRESS regex matches.
 */
package com.ralbeno.validator

import android.util.Patterns

class EmailValidator(private val email: String) : Validator {

    override fun isValid(): Boolean =
        email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
