/*
 * Drives the verify screen. On attach it loads the stored user and binds the view model to the
 * view. On verify it validates the entered email or phone, copies it into that user and sends the
 * update. On success it resolves the next screen from the returned user's id, clears the auth
 * input and navigates there; on failure it runs the resolution that ErrorMap gives for the error.
 * Back logs out, clears the stored user and returns to onboarding. onViewAttached must run before
 * onVerifyInput, because userProfile is lateinit.
 */
package com.ralbeno.ui.onboarding.verify.presenter

import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.navigator.MainNavigatorResolver
import com.ralbeno.ui.main.profile.interactor.UserProfileApiPutInteractor
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor
import com.ralbeno.ui.onboarding.auth.presenter.AuthInputPresenter
import com.ralbeno.ui.onboarding.verify.view.VerifyAuthInputView
import com.ralbeno.ui.onboarding.verify.view.VerifyView
import com.ralbeno.ui.onboarding.verify.view.VerifyViewModel
import com.ralbeno.ui.utils.progress.LoadingAnimation
import com.ralbeno.utils.PhoneUtils
import com.ralbeno.validator.ValidatorFactory
import io.reactivex.rxjava3.disposables.Disposable

class VerifyPresenterImpl(

        private val view: VerifyView,
        private val viewModel: VerifyViewModel,
        private val userProfileApiPutInteractor: UserProfileApiPutInteractor,
        private val authInputInteractor: AuthInputInteractor,
        private val userRepo: UserRepo,
        private val logoutInteractor: LogoutInteractor,
        private val validatorFactory: ValidatorFactory,
        private val executionThreads: ExecutionThreads,
        private val onboardingNavigator: Navigator,
        private val mainNavigatorResolver: MainNavigatorResolver,
        private val loadingAnimation: LoadingAnimation,
        private val errorMap: ErrorMap,
        private val phoneUtils: PhoneUtils

) : VerifyPresenter, AuthInputPresenter {

    /**
     * Set in onViewAttached, and each email or phone update is copied from it, so verifying before
     * attach throws UninitializedPropertyAccessException.
     */
    private lateinit var userProfile: UserRepresentation
    /**
     * Starts as an already-disposed value, so onViewDetached can dispose it even if no update was
     * ever sent.
     */
    private var disposable: Disposable = Disposable.disposed()

    override fun onViewAttached() {
        userProfile = userRepo.get().user
        viewModel.setInputLayout(view)
        // The cast throws ClassCastException unless the view also implements VerifyAuthInputView.
        viewModel.setInputValue(view as VerifyAuthInputView)
    }

    override fun onVerifyInput() {
        // Every type other than Email takes the phone path. The phone is the country code followed
        // by the national number without its leading zeros, e.g. "+44" and "07700900123" give
        // "+447700900123" before normalizing.
        when (authInputInteractor.invalidInput.type) {
            AuthInput.Type.Email -> onEmailAuth(view.emailInput)
            else -> onPhoneAuth(phoneUtils.normalizePhoneNumber(view.phoneCountryCodeInput + phoneUtils.normalizePhoneNationalNumber(view.phoneNationalNumberInput)))
        }
    }

    override fun onEmailAuth(email: String) {
        if (validatorFactory.forEmail(email).isValid) {
            updateUserProfile(userProfile.copy(_email = email))
        } else {
            viewModel.showInputError(view)
        }
    }

    override fun onPhoneAuth(phone: String) {
        when {
            // An empty country code is rejected on its own, even when the combined number would
            // pass the phone validator.
            view.phoneCountryCodeInput.isEmpty() || !validatorFactory.forPhone(phone).isValid -> viewModel.showInputError(view)
            else -> updateUserProfile(userProfile.copy(_phone = phone))
        }
    }

    override fun onViewDetached() = disposable.dispose()

    override fun onBackPressed() {
        logoutInteractor.execute()
        userRepo.clear()
        onboardingNavigator.navigate()
    }

    internal fun updateUserProfile(userProfile: UserRepresentation) {
        // The PUT and the navigator lookup for the returned user's id run on the io thread. The
        // error resolution and the navigation come after observeOn, so they run on the ui thread.
        // doFinally stops the loading animation after success, after error or on dispose.
        disposable = userProfileApiPutInteractor.execute(userProfile)
                .flatMap { mainNavigatorResolver.resolve(it.id) }
                .subscribeOn(executionThreads.io())
                .observeOn(executionThreads.ui())
                .doOnSubscribe { loadingAnimation.start() }
                .doFinally { loadingAnimation.stop() }
                .doOnError { errorMap.getResolution(it).execute() }
                .doOnSuccess {
                    // The auth input is cleared only on success, so after an error invalidInput
                    // keeps its type and a retry takes the same email or phone branch.
                    authInputInteractor.clear()
                    it.navigate()
                }
                .subscribeEmpty()
    }

}
