/*
 * Provides the verify presenter through Dagger, joining the view and activity given to the module
 * with injected interactors, navigators, validators and threads. The presenter's view model starts
 * from the interactor's invalidInput, and its loading animation is a progress dialog on the
 * activity. It shares the ErrorMap that this provider then fills with resolutions for duplicate
 * email and duplicate phone errors, which report through the error view.
 */
package com.ralbeno.ui.onboarding.verify

import android.app.Activity
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.DuplicateEmailErrorResolution
import com.ralbeno.error.resolutions.DuplicatePhoneErrorResolution
import com.ralbeno.ui.error.ErrorView
import com.ralbeno.ui.main.navigator.MainNavigatorResolver
import com.ralbeno.ui.main.profile.interactor.UserProfileApiPutInteractor
import com.ralbeno.ui.navigator.OnboardingNavigator
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor
import com.ralbeno.ui.onboarding.verify.presenter.VerifyPresenter
import com.ralbeno.ui.onboarding.verify.presenter.VerifyPresenterImpl
import com.ralbeno.ui.onboarding.verify.view.VerifyView
import com.ralbeno.ui.onboarding.verify.view.VerifyViewModelFactory
import com.ralbeno.ui.utils.progress.ProgressDialogAnimation
import com.ralbeno.utils.PhoneUtils
import com.ralbeno.validator.ValidatorFactory
import dagger.Module
import dagger.Provides

@Module
class VerifyModule(
        private val view: VerifyView,
        private val activity: Activity
) {

    @Provides
    fun providePresenter(
            verifyViewModelFactory: VerifyViewModelFactory,
            userProfileApiPutInteractor: UserProfileApiPutInteractor,
            authInputInteractor: AuthInputInteractor,
            userRepo: UserRepo,
            logoutInteractor: LogoutInteractor,
            validatorFactory: ValidatorFactory,
            executionThreads: ExecutionThreads,
            onboardingNavigator: OnboardingNavigator,
            mainNavigatorResolver: MainNavigatorResolver,
            errorView: ErrorView,
            errorMap: ErrorMap,
            phoneUtils: PhoneUtils
    ): VerifyPresenter {
        // VerifyPresenterImpl.onVerifyInput later reads this same invalidInput to choose between
        // the email path and the phone path.
        val initialInput = authInputInteractor.invalidInput
        val viewModel = verifyViewModelFactory.createViewModel(initialInput)
        val loadingAnimation = ProgressDialogAnimation(activity)
        val presenter = VerifyPresenterImpl(
                view, viewModel, userProfileApiPutInteractor, authInputInteractor, userRepo,
                logoutInteractor, validatorFactory, executionThreads, onboardingNavigator,
                mainNavigatorResolver, loadingAnimation, errorMap, phoneUtils
        )
        // These entries go into the same ErrorMap instance the presenter holds. They are put
        // before the presenter is returned, so they are in place before any update it sends can
        // fail. Each call of this provider puts them again.
        errorMap.put(ErrorSpec.DuplicateEmail, DuplicateEmailErrorResolution(errorView))
        errorMap.put(ErrorSpec.DuplicatePhone, DuplicatePhoneErrorResolution(errorView))
        return presenter
    }

}
