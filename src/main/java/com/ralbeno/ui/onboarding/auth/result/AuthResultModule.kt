/*
 * Dagger bindings for the auth result screen, built from the activity, view and onboarding type
 * passed to the constructor. The presenter is assembled from grouped interactors and navigators, a
 * loading animation, and an error map that adds screen-specific resolutions under the "Overridden"
 * name. Only that named map reaches the presenter, so the code-related errors it covers are
 * resolved by this screen's view and navigator.
 */
package com.ralbeno.ui.onboarding.auth.result

import android.app.Activity
import android.content.SharedPreferences

import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.RegistrationRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.ApplicantCodeExpiredErrorResolution
import com.ralbeno.error.resolutions.AuthCodeInvalidErrorResolution
import com.ralbeno.ui.navigator.BackNavigator
import com.ralbeno.ui.navigator.EmailSupportNavigator
import com.ralbeno.ui.navigator.OnboardingNavigator
import com.ralbeno.ui.onboarding.auth.backup.AuthBackupNavigator
import com.ralbeno.ui.onboarding.auth.interactor.AuthBySecretInteractor
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor
import com.ralbeno.ui.onboarding.auth.interactor.AuthInteractor
import com.ralbeno.ui.onboarding.auth.interactor.ConfirmRegistrationInteractor
import com.ralbeno.ui.onboarding.auth.interactor.GetValidationCodeInteractor
import com.ralbeno.ui.onboarding.auth.navigator.AuthSuccessResolution
import com.ralbeno.ui.onboarding.auth.result.navigator.ResultNavigators
import com.ralbeno.ui.onboarding.auth.result.presenter.AuthResultPresenter
import com.ralbeno.ui.onboarding.auth.result.presenter.AuthResultPresenterImpl
import com.ralbeno.ui.onboarding.auth.result.presenter.AuthResultViewModel
import com.ralbeno.ui.onboarding.auth.result.view.AuthResultView
import com.ralbeno.ui.utils.progress.LoadingAnimation
import com.ralbeno.ui.utils.progress.ProgressDialogAnimation

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class AuthResultModule(
    private val activity: Activity,
    private val view: AuthResultView,
    private val onboardingType: AuthInput.Type
) {

    /**
     * Unscoped, so each injection creates a new ProgressDialogAnimation tied to the activity.
     */
    @Provides
    fun provideLoadingAnimation(): LoadingAnimation = ProgressDialogAnimation(activity)

    /**
     * apply puts the entries into the injected ErrorMap itself and returns that same instance, not
     * a copy.
     */
    @Provides
    @Named("Overridden")
    fun errorMap(
        errorMap: ErrorMap,
        getValidationCodeInteractor: GetValidationCodeInteractor,
        onboardingNavigator: OnboardingNavigator
    ): ErrorMap = errorMap.apply {
        // An invalid auth code is resolved by showing the resolution's argument on the view as a
        // validation error.
        put(
            ErrorSpec.AuthInvalidCode,
            AuthCodeInvalidErrorResolution { view.displayValidationErrorMessage(it) }
        )
        // An invalid applicant code is handled the same way as an invalid auth code.
        put(
            ErrorSpec.ApplicantCodeInvalid,
            AuthCodeInvalidErrorResolution { view.displayValidationErrorMessage(it) }
        )
        // An expired applicant code gets a resolution that can request a new validation code and
        // use the onboarding navigator.
        put(
            ErrorSpec.ApplicantCodeExpired,
            ApplicantCodeExpiredErrorResolution(activity, getValidationCodeInteractor, onboardingNavigator)
        )
    }

    /**
     * Bundles five interactors into one holder, so the presenter constructor takes a single
     * argument for them.
     */
    @Provides
    fun provideInteractors(
        authInteractor: AuthInteractor,
        authInputInteractor: AuthInputInteractor,
        authBySecretInteractor: AuthBySecretInteractor,
        getValidationCodeInteractor: GetValidationCodeInteractor,
        confirmRegistrationInteractor: ConfirmRegistrationInteractor
    ): AuthResultPresenter.Interactors = AuthResultPresenter.Interactors(
        authInteractor,
        authInputInteractor,
        authBySecretInteractor,
        getValidationCodeInteractor,
        confirmRegistrationInteractor
    )

    /**
     * ResultNavigators also receives the activity and shared preferences alongside the three
     * navigators.
     */
    @Provides
    fun provideNavigators(
        backNavigator: BackNavigator,
        emailSupportNavigator: EmailSupportNavigator,
        authBackupNavigator: AuthBackupNavigator,
        sharedPreferences: SharedPreferences
    ): AuthResultPresenter.Navigators = ResultNavigators(
        activity,
        backNavigator,
        emailSupportNavigator,
        authBackupNavigator,
        sharedPreferences
    )

    /**
     * Only the "Overridden" error map is injected here, so the three resolutions above apply to
     * this presenter. Each presenter gets a new AuthResultViewModel wrapping the same view it
     * receives.
     */
    @Provides
    fun providePresenter(
        interactors: AuthResultPresenter.Interactors,
        navigators: AuthResultPresenter.Navigators,
        authSuccessResolution: AuthSuccessResolution,
        registrationRepo: RegistrationRepo,
        executionThreads: ExecutionThreads,
        @Named("Overridden") errorMap: ErrorMap,
        loadingAnimation: LoadingAnimation
    ): AuthResultPresenter = AuthResultPresenterImpl(
        view,
        onboardingType,
        AuthResultViewModel(view),
        interactors,
        navigators,
        authSuccessResolution,
        registrationRepo,
        executionThreads,
        errorMap,
        loadingAnimation
    )
}
