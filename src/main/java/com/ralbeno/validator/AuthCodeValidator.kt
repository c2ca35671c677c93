/*
 * Passes a code whose trimmed length is exactly six characters, whether digits or not.
 */
package com.ralbeno.validator

class AuthCodeValidator(private val code: String) : Validator {

    override fun isValid(): Boolean = code.isNotEmpty() && code.trim().length == 6
}
