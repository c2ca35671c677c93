/*
 * Handles a registration conflict with a DuplicateCredentialDialog whose title and message name
 * the credential type still missing; its positive button navigates via the login navigator. The
 * type comes from the stored registration if one is set, otherwise from the current user's email.
 * Each execute builds a new dialog, so both repositories are read when it is shown.
 */
package com.ralbeno.error.resolutions

import android.content.Context
import androidx.annotation.StringRes
import com.ralbeno.R
import com.ralbeno.core.Command
import com.ralbeno.domain.RegistrationRepo
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput.Type
import com.ralbeno.ui.onboarding.profile.view.DuplicateCredentialDialog

class RegistrationConflictErrorResolution(
    private val context: Context,
    private val registrationRepo: RegistrationRepo,
    private val userRepo: UserRepo,
    private val loginNavigator: Navigator
) : Command {

    private var missingInputType: AuthInput.Type = Type.None

    fun getDialog(): DuplicateCredentialDialog {

        return DuplicateCredentialDialog(
            context = context,
            title = getTitle(),
            message = getMessage(),
            onPositiveButtonClick = {
                loginNavigator.navigate()
            }
        )
    }

    private fun getMissingInputType(): AuthInput.Type {
        // A stored registration wins: a phone credential means email is missing, and any other
        // type, email included, means phone is missing.
        return if (registrationRepo.isSet()) {
            when (registrationRepo.get().credential.type) {
                Type.Phone -> Type.Email
                else -> Type.Phone
            }
        } else {
            // Without a registration, a blank email (empty or whitespace only) picks Email;
            // otherwise Phone.
            if (userRepo.get().user.email.isBlank()) Type.Email
            else Type.Phone
        }
    }

    @StringRes
    private fun getTitle(): Int {
        return when (getMissingInputType()) {
            Type.Email -> R.string.profile_register_duplicate_email_title
            Type.Phone -> R.string.profile_register_duplicate_phone_title
            Type.None -> 0
        }
    }

    @StringRes
    private fun getMessage(): Int {
        return when (getMissingInputType()) {
            Type.Email -> R.string.profile_register_duplicate_email_message
            Type.Phone -> R.string.profile_register_duplicate_phone_message
            Type.None -> 0
        }
    }

    override fun execute() {
        getDialog().show()
    }
}
