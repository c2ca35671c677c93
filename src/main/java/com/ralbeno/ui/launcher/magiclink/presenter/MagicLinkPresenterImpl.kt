/*
 * Handles an incoming magic link once the view attaches. With no link data it shows an error and
 * falls back to onboarding; otherwise it uses the link's secret either to confirm a pending
 * registration or to sign in. Each failure runs an error resolution and then, one second later,
 * navigates to onboarding. onViewDetached cancels the subscription and any delayed navigation
 * still pending.
 */
package com.ralbeno.ui.launcher.magiclink.presenter

import com.ralbeno.core.ExecutionThreads
import com.ralbeno.core.config.StringValues
import com.ralbeno.data.model.MagicLinkData
import com.ralbeno.domain.RegistrationRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.onboarding.auth.interactor.AuthBySecretInteractor
import com.ralbeno.ui.onboarding.auth.interactor.ConfirmRegistrationInteractor
import com.ralbeno.ui.onboarding.auth.navigator.AuthSuccessResolution

import io.reactivex.rxjava3.disposables.Disposable

class MagicLinkPresenterImpl(
        private val navigators: MagicLinkPresenter.Navigators,
        private val authSuccessResolution: AuthSuccessResolution,
        private val authBySecretInteractor: AuthBySecretInteractor,
        private val magicLinkData: MagicLinkData,
        private val registrationRepo: RegistrationRepo,
        private val confirmRegistrationInteractor: ConfirmRegistrationInteractor,
        private val executionThreads: ExecutionThreads,
        private val errorMap: ErrorMap
) :
        MagicLinkPresenter {

    /**
     * Starts already disposed so onViewDetached can dispose it even when no subscription was ever
     * assigned, as in the empty-link branch.
     */
    internal var disposable: Disposable = Disposable.disposed()

    override fun onViewAttached() {
        if (magicLinkData != MagicLinkData.EMPTY) {
            // When a registration is set, the secret confirms it and success goes to the terms
            // screen instead of the auth-success flow.
            disposable = if (registrationRepo.isSet()) {
                confirmRegistrationInteractor
                        .execute(magicLinkData.secret)
                        .doOnComplete {
                            navigators.terms().navigate()
                        }
                        .doOnError {
                            errorMap.getResolution(it).execute()
                            navigateToOnboarding()
                        }
                        .subscribeEmpty()
            } else {
                // Sign-in runs on the io scheduler, and its result and errors are handled on the
                // ui scheduler.
                authBySecretInteractor.execute(magicLinkData.secret)
                        .subscribeOn(executionThreads.io())
                        .observeOn(executionThreads.ui())
                        .doOnSuccess {
                            authSuccessResolution.execute(it)
                        }
                        .doOnError {
                            errorMap.getResolution(it, StringValues.empty).execute()
                            navigateToOnboarding()
                        }
                        .subscribeEmpty()
            }
        } else {
            // Empty link data resolves an error for a plain Throwable before falling back to
            // onboarding.
            errorMap.getResolution(Throwable()).execute()
            navigateToOnboarding()
        }
    }

    override fun onViewDetached() {
        disposable.dispose()
        // A null token removes every pending callback, which also cancels a navigateToOnboarding
        // still waiting out its second.
        executionThreads.main().removeCallbacksAndMessages(null)
    }

    // Delayed so the error resolution can be shown before leaving the screen
    private fun navigateToOnboarding() = executionThreads.main().postDelayed({ navigators.noAuth().navigate() }, 1000)
}
