/*
 * Shows the incorrect-code validation message through a callback supplied by the auth code input
 * screen.
 */
package com.ralbeno.error.resolutions

import com.ralbeno.R
import com.ralbeno.core.Command

class AuthCodeInvalidErrorResolution(
    private val showAuthCodeInputValidationError: (stringRes: Int) -> Unit
) : Command {
    override fun execute() {
        showAuthCodeInputValidationError(R.string.auth_confirm_validation_incorrect)
    }
}
