/*
 * Drives the terms screen. On attach it loads the combined terms text into the view behind a
 * progress bar and shows a fixed error text if loading fails. Continue stays disabled until the
 * agree box is checked. Back clears the stored token before returning to onboarding, and Continue
 * hands off to the accept-terms interactor.
 */
package com.ralbeno.ui.onboarding.auth.terms.presenter

import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.TokenRepo
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.onboarding.auth.terms.interactor.AcceptTermsInteractor
import com.ralbeno.ui.onboarding.auth.terms.interactor.GetTermsAndPrivacyTask
import com.ralbeno.ui.onboarding.auth.terms.navigator.TermsNavigators
import com.ralbeno.ui.onboarding.auth.terms.view.TermsView
import com.ralbeno.ui.utils.progress.ProgressBarAnimation

class TermsPresenterImpl(
    private val view: TermsView,
    private val termsErrorText: String,
    private val progressBarAnimation: ProgressBarAnimation,
    private val navigators: TermsNavigators,
    private val executionThreads: ExecutionThreads,
    private val acceptTermsInteractor: AcceptTermsInteractor,
    private val getTermsAndPrivacyTask: GetTermsAndPrivacyTask,
    private val tokenRepo: TokenRepo
) : TermsPresenter {

    override fun onViewAttached() {
        getTermsAndPrivacyTask.execute()
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSubscribe { progressBarAnimation.start() }
            .doFinally { progressBarAnimation.stop() }
            .doOnError { view.loadData(termsErrorText) }
            .doOnSuccess { view.loadData(it) }
            .subscribeEmpty()

        // Runs right after subscribing, without waiting for the load, so Continue starts disabled.
        view.disableContinue()
    }

    override fun onBackPressed() {
        // The token is cleared before navigating, so onboarding starts without the current token.
        tokenRepo.clear()
        navigators.onboarding().navigate()
    }

    override fun onAgreeChecked(checked: Boolean) = if (checked) view.enableContinue()
    else view.disableContinue()

    override fun onContinueClicked() = acceptTermsInteractor.execute()
}
