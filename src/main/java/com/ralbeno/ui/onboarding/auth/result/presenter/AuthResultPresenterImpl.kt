/*
 * Drives the screen where the user enters a code sent to their email or phone. If registrationRepo
 * is set, resending calls getValidationCode, and a valid code goes to confirmRegistration and then
 * to the terms screen. Otherwise resending repeats the login request, and the code goes to
 * authBySecret, whose result goes to authSuccessResolution. Each request shows the loading
 * animation and routes errors through errorMap. Each is held in one of two Disposable fields that
 * onViewDetached disposes.
 */
package com.ralbeno.ui.onboarding.auth.result.presenter

import com.ralbeno.R
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.RegistrationRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput
import com.ralbeno.ui.onboarding.auth.navigator.AuthSuccessResolution
import com.ralbeno.ui.onboarding.auth.result.view.AuthResultView
import com.ralbeno.ui.utils.progress.LoadingAnimation
import com.ralbeno.validator.AuthCodeValidator
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

class AuthResultPresenterImpl(
    private val view: AuthResultView,
    private val authType: AuthInput.Type,
    private val viewModel: AuthResultViewModel,
    private val interactors: AuthResultPresenter.Interactors,
    private val navigators: AuthResultPresenter.Navigators,
    private val authSuccessResolution: AuthSuccessResolution,
    private val registrationRepo: RegistrationRepo,
    private val executionThreads: ExecutionThreads,
    private val errorMap: ErrorMap,
    private val loadingAnimation: LoadingAnimation
) : AuthResultPresenter {

    /**
     * Holds the latest resend request. It starts already disposed, so disposing it before any
     * request does nothing.
     */
    private var disposable: Disposable = Disposable.disposed()

    /**
     * Holds the latest code-check request, separate from disposable, so a resend and a code check
     * are tracked independently.
     */
    private var codeDisposable: Disposable = Disposable.disposed()

    override fun onViewAttached() {
        // Expects a valid input to have been stored earlier in onboarding. A null value throws
        // NullPointerException here.
        val input = interactors.authInput.getValidInput().value!!
        // Phone gets the phone texts. Every other type, including Email, falls through to the
        // email texts.
        when (authType) {
            AuthInput.Type.Phone -> viewModel.populateWithPhone(input)
            else -> viewModel.populateWithEmail(input)
        }
        // Runs after populating so it can override the no-access text set by the view model. In
        // the registration flow the button is hidden. After an auth backup it becomes a
        // contact-support link.
        if (registrationRepo.isSet()) {
            view.hideNoAccessButton()
        } else if (interactors.authInput.isAfterAuthBackup()) {
            view.setNoAccessButtonText(R.string.auth_result_link_contact_support)
        }
    }

    override fun onViewDetached() {
        loadingAnimation.stop()
        // Only the latest resend subscription and the latest code-confirmation subscription from
        // onCodeEntered are tracked.
        disposable.dispose()
        codeDisposable.dispose()
    }

    /**
     * The if/else is an expression that yields a Navigator, so navigate() is called once on
     * whichever branch was chosen.
     */
    override fun onNoAccessClicked() {
        if (interactors.authInput.isAfterAuthBackup()) {
            navigators.support()
        } else {
            navigators.authBackup()
        }.navigate()
    }

    override fun onSendAgainClicked() {
        view.clearCodeInput()
        view.clearCodeInputFocus()
        view.hideValidationErrorMessage()
        view.hideKeyboard()
        // The registration branch applies no subscribeOn or observeOn, so it runs on whatever
        // scheduler getValidationCode uses. The login branch switches threads inside
        // sendAuthRequest.
        disposable = if (registrationRepo.isSet()) {
            interactors.getValidationCode.execute()
                .doOnSubscribe { loadingAnimation.start() }
                .doFinally { loadingAnimation.stop() }
                .doOnError { errorMap.getResolution(it).execute() }
                .doOnComplete { onSendAgainSuccess() }
                .subscribeEmpty()
        } else {
            // Reads the stored input for this auth type, not the getValidInput value used on
            // attach. A null value throws.
            val input = interactors.authInput.get(authType).value!!
            when (authType) {
                AuthInput.Type.Phone -> sendAuthRequest(interactors.auth.loginByPhone(input))
                else -> sendAuthRequest(interactors.auth.loginByEmail(input))
            }
        }
    }

    override fun onCodeEntered() {
        val code = view.getCodeInput()
        // An invalid code sends no request and only shows the validation message.
        if (AuthCodeValidator(code).isValid()) {
            view.hideValidationErrorMessage()
            if (registrationRepo.isSet()) {
                // When the registration confirmation completes, the user is sent to the terms
                // screen.
                codeDisposable = interactors.confirmRegistration.execute(code)
                    .doOnSubscribe { loadingAnimation.start() }
                    .doFinally { loadingAnimation.stop() }
                    .doOnError { errorMap.getResolution(it).execute() }
                    .doOnComplete { navigators.terms().navigate() }
                    .subscribeEmpty()
            } else {
                // The animation is stopped only on error; on success the resolution takes over the screen
                codeDisposable = interactors.authBySecret.execute(code)
                    .subscribeOn(executionThreads.io())
                    .observeOn(executionThreads.ui())
                    .doOnSubscribe { loadingAnimation.start() }
                    .doOnError {
                        loadingAnimation.stop()
                        errorMap.getResolution(it).execute()
                    }
                    .doOnSuccess(authSuccessResolution::execute)
                    .subscribeEmpty()
            }
        } else {
            view.displayValidationErrorMessage(R.string.auth_result_code_error_validation)
        }
    }

    override fun onBackPressed() {
        // Back leads to the unauthenticated screen regardless of auth type or registration state.
        navigators.noAuth().navigate()
    }

    /**
     * Accepts a Single of any result type, since only success or failure matters. Loading starts
     * on subscribe and stops in doFinally after either outcome.
     */
    private fun sendAuthRequest(request: Single<*>): Disposable =
        request
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSubscribe { loadingAnimation.start() }
            .doFinally { loadingAnimation.stop() }
            .doOnError { errorMap.getResolution(it).execute() }
            .doOnSuccess { onSendAgainSuccess() }
            .subscribeEmpty()

    /**
     * Shared by both resend paths. It hides the resend option and shows a confirmation title.
     */
    private fun onSendAgainSuccess() {
        view.hideSendAgain()
        // Email uses the email title. Any other type, including Phone, uses the SMS title.
        view.displayMessage(if (authType == AuthInput.Type.Email) R.string.auth_result_email_title else R.string.auth_result_sms_title)
    }

}
