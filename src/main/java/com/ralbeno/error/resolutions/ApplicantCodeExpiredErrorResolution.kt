/*
 * Decides between two dialogs when the applicant's validation code has expired, using a retry
 * counter kept for the life of this instance. Retrying from the max-attempts dialog increments the
 * counter and requests a new code; once three attempts are reached, the session-expired dialog is
 * shown instead. Both dialogs can send the user back to onboarding.
 */
package com.ralbeno.error.resolutions

import android.content.Context
import com.ralbeno.core.Command
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.navigator.OnboardingNavigator
import com.ralbeno.ui.onboarding.auth.interactor.GetValidationCodeInteractor
import com.ralbeno.ui.onboarding.auth.view.MaxAttemptsDialog
import com.ralbeno.ui.onboarding.auth.view.SessionExpiredDialog

class ApplicantCodeExpiredErrorResolution(
    context: Context,
    private val getValidationCodeInteractor: GetValidationCodeInteractor,
    private val onboardingNavigator: OnboardingNavigator
) : Command {

    private val attemptsLimit = 3
    /**
     * Starts at 1, so the first two executions show the retry dialog (counts 1 and 2); after two
     * retries the count reaches 3 and the next execution shows the session-expired dialog.
     */
    private var attemptsCount = 1

    private val sessionExpiredDialog = SessionExpiredDialog(context).withCallback {
        onboardingNavigator.navigate()
    }
    private val maxAttemptsDialog = MaxAttemptsDialog(
        context,
        { ++attemptsCount; getValidationCodeInteractor.execute().subscribeEmpty() },
        { onboardingNavigator.navigate() })

    override fun execute() {
        if (attemptsCount >= attemptsLimit) sessionExpiredDialog.show()
        else maxAttemptsDialog.show()
    }
}
