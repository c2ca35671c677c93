/*
 * Decides where the user goes after accepting the terms. If the registration repository reports it
 * is set, the user goes straight to profile registration. Otherwise the injected user is sent
 * through the profile PUT interactor and, on success, the user goes home. The request runs on the
 * IO thread and results are observed on the UI thread. A failure goes to the auth resolution if it
 * is an authorization error, and otherwise to the error view with a message.
 */
package com.ralbeno.ui.onboarding.auth.terms.interactor

import com.ralbeno.R
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.core.Command
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.RegistrationRepo
import com.ralbeno.error.ApiErrorParser
import com.ralbeno.error.resolutions.AuthErrorResolution
import com.ralbeno.ui.error.ErrorView
import com.ralbeno.ui.main.profile.interactor.UserProfileApiPutInteractor
import com.ralbeno.ui.onboarding.auth.terms.navigator.TermsNavigators
import com.ralbeno.ui.utils.progress.LoadingAnimation

import javax.inject.Inject

class AcceptTermsInteractor @Inject constructor(
    private val user: UserRepresentation,
    private val userProfileApiPutInteractor: UserProfileApiPutInteractor,
    private val executionThreads: ExecutionThreads,
    private val errorView: ErrorView,
    private val apiErrorParser: ApiErrorParser,
    private val authErrorResolution: AuthErrorResolution,
    private val loadingAnimation: LoadingAnimation,
    private val registrationRepo: RegistrationRepo,
    private val navigators: TermsNavigators
) : Command {
    override fun execute() {
        if (registrationRepo.isSet()) {
            navigators.registerProfile().navigate()
        } else {
            acceptTermsAndNavigateToHome()
        }
    }

    /**
     * The loading animation starts on subscribe and stops in doFinally, so it stops after success,
     * error or disposal alike.
     */
    private fun acceptTermsAndNavigateToHome() = userProfileApiPutInteractor
        .execute(user)
        .subscribeOn(executionThreads.io())
        .observeOn(executionThreads.ui())
        .doOnSubscribe { loadingAnimation.start() }
        .doFinally { loadingAnimation.stop() }
        .subscribe(
            { navigators.home().navigate() },
            {
                // Authorization errors go only to the auth resolution, so the error view is not
                // shown for them; all other errors show no-internet or generic text.
                if (apiErrorParser.isAuthorizationError(it)) {
                    authErrorResolution.execute(it)
                } else {
                    errorView.setMessage(
                        if (apiErrorParser.isNoInternetError(it))
                            R.string.error_no_internet
                        else
                            R.string.error_unknown
                    )
                    errorView.show()
                }
            }
        )
}
