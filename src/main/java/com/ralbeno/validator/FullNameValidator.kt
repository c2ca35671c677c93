/*
 * Passes a trimmed full name of 5 to 64 characters. The name may use only letters, spaces,
 * periods, apostrophes, underscores and hyphens, and needs an inner space.
 */
package com.ralbeno.validator

import com.ralbeno.utils.input.InputLimits
import java.util.regex.Pattern

class FullNameValidator(
    private val name: String
) : Validator {

    override fun isValid(): Boolean {
        val trimmed = name.trim()
        return !trimmed.isBlank() &&
                trimmed.length in (InputLimits.FullName.Min..InputLimits.FullName.Max) &&
                areAllCharsValid(trimmed) &&
                trimmed.contains(' ')
    }

    private fun areAllCharsValid(name: String): Boolean {
        // The ^ and $ anchors make find() cover the whole string, so a single bad character fails
        // it.
        val pattern = Pattern.compile("^[\\p{L} .'_-]+\$", Pattern.CASE_INSENSITIVE)
        return pattern.matcher(name).find()
    }
}
