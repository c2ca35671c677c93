/*
 * Validates an email or phone number typed on the auth screen, records it, requests a login for it
 * and navigates on success. onContinueClicked picks the branch from the view's input type, and
 * onEmailAuth or onPhoneAuth store the accepted value in authInput before sending the request. The
 * success handler of sendAuthRequest reads authInput.type, so that field must be set before the
 * request starts. The keyboard and clear handlers only adjust view state and do no network work.
 */
package com.ralbeno.ui.onboarding.auth.presenter

import com.ralbeno.R
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.RegistrationRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor
import com.ralbeno.ui.onboarding.auth.interactor.AuthInteractor
import com.ralbeno.ui.onboarding.auth.result.navigator.AuthInputNavigatorFactory
import com.ralbeno.ui.onboarding.auth.view.AuthView
import com.ralbeno.ui.utils.progress.LoadingAnimation
import com.ralbeno.validator.ValidatorFactory

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

class AuthPresenterImpl(
    private val view: AuthView,
    private val validatorFactory: ValidatorFactory,
    private val navigatorFactory: AuthInputNavigatorFactory,
    private val authInputInteractor: AuthInputInteractor,
    private val authInteractor: AuthInteractor,
    private val registrationRepo: RegistrationRepo,
    private val executionThreads: ExecutionThreads,
    private val errorMap: ErrorMap,
    private val loadingAnimation: LoadingAnimation
) : AuthPresenter, AuthInputPresenter {

    /**
     * Stays EMPTY until a valid email or phone is accepted, then holds the last accepted input.
     */
    internal var authInput: AuthInput = AuthInput.EMPTY

    override fun onContinueClicked() {

        // Empty input shows a generic error and stops before any saved input is cleared.
        if (view.isInputEmpty()) {
            view.showInputError(R.string.onboarding_auth_input_error)
            return
        }

        view.hideKeyboard()
        authInputInteractor.clear()
        view.clearInputError()

        // Any input type other than Email or Phone throws IllegalArgumentException.
        when (view.getInputType()) {
            AuthInput.Type.Email -> onEmailAuth(view.getInputValue())
            AuthInput.Type.Phone -> onPhoneAuth(view.getInputValue())
            else -> throw IllegalArgumentException()
        }
    }

    override fun onKeyboardToggle(newState: Boolean) {
        // Acts only on a real change, so repeated reports of the same keyboard state do nothing.
        if (view.getKeyboardState() != newState) {
            view.storeKeyboardState(newState)
            if (newState) {
                view.hideHeadlines()
            } else {
                // Closing the keyboard with nothing entered also resets the magic input.
                if (view.getUserEntry().isEmpty()) {
                    view.resetMagicInput()
                }
                view.showHeadlines()
            }
        }
    }

    override fun clearInputState() {
        view.apply {
            clearInput()
            resetCountryCode()
            clearInputFocus()
            hideKeyboard()
            showHeadlines()
            clearInputError()
            resetMagicInput()
        }
    }

    override fun onEmailAuth(email: String) {
        if (validatorFactory.forEmail(email).isValid()) {
            authInput = AuthInput.Builder().validEmail(email).build()
            authInputInteractor.save(authInput)
            authInteractor
                .loginByEmail(email)
                .sendAuthRequest()
        } else {
            view.showInputError(R.string.onboarding_auth_input_error_email)
        }
    }

    override fun onPhoneAuth(phone: String) {
        val code = view.getCountryCode()
        // An empty country code rejects the phone even when the number itself validates.
        if (code.isNotEmpty() && validatorFactory.forPhone(phone).isValid()) {
            authInput = AuthInput.Builder().validPhone(phone).build()
            authInputInteractor.save(authInput)
            authInteractor
                .loginByPhone(phone)
                .sendAuthRequest()
        } else {
            view.showInputError(R.string.onboarding_auth_input_error_phone)
        }
    }

    /**
     * The request runs on the io thread and its results arrive on the ui thread. The loading
     * animation starts on subscribe and stops in doFinally, after either outcome. Errors go to the
     * error map's resolution.
     */
    private fun Single<String>.sendAuthRequest(): Disposable =
        subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSubscribe { loadingAnimation.start() }
            .doFinally { loadingAnimation.stop() }
            .doOnError { errorMap.getResolution(it).execute() }
            .doOnSuccess {
                // The navigator is chosen from authInput as it stands when the response arrives.
                registrationRepo.clear()
                navigatorFactory.createNavigator(authInput.type).navigate()
            }
            .subscribeEmpty()
}
