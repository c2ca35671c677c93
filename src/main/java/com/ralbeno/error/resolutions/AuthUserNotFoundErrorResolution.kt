/*
 * Shows a user-not-found dialog during normal authentication, taking both the message choice and
 * the registration input from the stored valid auth input. Confirming starts registration with
 * that input and discards the result through subscribeEmpty.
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

class AuthUserNotFoundErrorResolution(
    private val context: Context,
    private val startRegistrationInteractor: StartRegistrationInteractor,
    private val authInputInteractor: AuthInputInteractor
) : Command {

    /**
     * Recreated on every access, so the input type is read at display time.
     */
    private val dialog: UserNotFoundDialog
        get() = UserNotFoundDialog(
            context,
            {
                // Email selects the email message; any other type gets the phone message.
                when (authInputInteractor.validInput.type) {
                    AuthInput.Type.Email -> R.string.auth_new_user_email_message
                    else -> R.string.auth_new_user_phone_message
                }
            },
            { startRegistrationInteractor.execute(authInputInteractor.validInput).subscribeEmpty() })

    override fun execute() {
        dialog.show()
    }
}
