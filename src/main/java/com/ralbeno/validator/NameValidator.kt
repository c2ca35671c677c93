/*
 * Passes a name whose trimmed length is 2 to 32 characters, whatever those characters are.
 */
package com.ralbeno.validator

import com.ralbeno.utils.input.InputLimits

class NameValidator(private val name: String) : Validator {

    override fun isValid(): Boolean {
        val trimmed = name.trim()
        return !trimmed.isBlank() && trimmed.length in (InputLimits.Name.Min..InputLimits.Name.Max)
    }
}
