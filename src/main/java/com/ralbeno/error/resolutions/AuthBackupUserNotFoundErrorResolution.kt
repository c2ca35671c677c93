/*
 * Shows a user-not-found dialog during backup authentication whose message and confirm action both
 * read the auth input from a supplied function. Confirming replaces the stored auth input with
 * that value and starts registration with it.
 */
package com.ralbeno.error.resolutions

import android.content.Context
import com.ralbeno.R
import com.ralbeno.core.Command
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor
import com.ralbeno.ui.onboarding.auth.interactor.StartRegistrationInteractor
import com.ralbeno.ui.onboarding.auth.view.UserNotFoundDialog

class AuthBackupUserNotFoundErrorResolution(
    private val context: Context,
    private val getAuthInput: () -> AuthInput,
    private val startRegistrationInteractor: StartRegistrationInteractor,
    private val authInputInteractor: AuthInputInteractor
) : Command {

    /**
     * A getter, so each execute builds a fresh dialog and the input is read again rather than
     * fixed at construction.
     */
    private val dialog: UserNotFoundDialog
        get() = UserNotFoundDialog(
            context,
            {
                // Only Email gets the email wording; every other input type falls through to the
                // phone message.
                when (getAuthInput().type) {
                    AuthInput.Type.Email -> R.string.auth_new_user_email_message
                    else -> R.string.auth_new_user_phone_message
                }
            },
            {
                // Clearing before saving drops any earlier stored input, so validInput passed to
                // registration reflects the current supplier value.
                authInputInteractor.clear()
                authInputInteractor.save(getAuthInput())
                startRegistrationInteractor.execute(authInputInteractor.validInput).subscribeEmpty()
            })

    override fun execute() {
        dialog.show()
    }
}
