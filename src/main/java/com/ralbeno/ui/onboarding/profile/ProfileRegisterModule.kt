/*
 * Dagger module that supplies the activity-bound parts of the profile registration screen. It is
 * built with the view and the activity, which it passes into the permission interactor, the
 * navigators, the image cropper and the progress animation it creates. providePresenter first
 * registers three error resolutions in the injected ErrorMap and then builds the presenter from
 * the injected dependencies plus those activity-bound helpers.
 */
package com.ralbeno.ui.onboarding.profile

import android.app.Activity
import android.content.SharedPreferences
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.RegistrationRepo
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.DuplicateEmailErrorResolution
import com.ralbeno.error.resolutions.DuplicatePhoneErrorResolution
import com.ralbeno.error.resolutions.RegistrationConflictErrorResolution
import com.ralbeno.permission.PermissionWrapper
import com.ralbeno.permission.interactor.PermissionsInteractor
import com.ralbeno.permission.interactor.PermissionsInteractorImplListener
import com.ralbeno.ui.error.ErrorView
import com.ralbeno.ui.navigator.CameraOrLibraryNavigator
import com.ralbeno.ui.navigator.LoginNavigator
import com.ralbeno.ui.onboarding.auth.view.AuthInputViewModelFactory
import com.ralbeno.ui.onboarding.profile.navigator.ProfileRegisterNavigators
import com.ralbeno.ui.onboarding.profile.presenter.ProfileRegisterPresenter
import com.ralbeno.ui.onboarding.profile.presenter.ProfileRegisterPresenterImpl
import com.ralbeno.ui.onboarding.profile.view.ProfileRegisterView
import com.ralbeno.ui.utils.cropper.ImageCropper
import com.ralbeno.ui.utils.progress.ProgressDialogAnimation
import com.ralbeno.utils.PhoneNumberParser
import com.ralbeno.utils.PhoneUtils
import com.ralbeno.utils.formatters.UserImageUri
import com.ralbeno.validator.UserInputValidator
import com.ralbeno.validator.ValidatorFactory
import dagger.Module
import dagger.Provides

@Module
class ProfileRegisterModule (private val view: ProfileRegisterView, private val activity: Activity) {

    /**
     * Has no scope annotation, so Dagger builds a new PermissionWrapper and interactor every time
     * one is requested.
     */
    @Provides
    fun providePermissionsInteractor(): PermissionsInteractor = PermissionsInteractorImplListener(
        PermissionWrapper(activity),
        activity
    )

    /**
     * Combines the activity with the injected camera-or-library navigator and shared preferences
     * into one navigators object.
     */
    @Provides
    fun provideNavigators(
        cameraOrLibraryNavigator: CameraOrLibraryNavigator,
        sharedPreferences: SharedPreferences
    ) = ProfileRegisterNavigators(
        activity,
        cameraOrLibraryNavigator,
        sharedPreferences
    )

    /**
     * Also unscoped: each call to presenter() on the component builds a new presenter and puts the
     * error resolutions into the map again.
     */
    @Provides
    fun providePresenter(
        executionThreads: ExecutionThreads,
        registrationRepo: RegistrationRepo,
        authInputViewModelFactory: AuthInputViewModelFactory,
        validatorFactory: ValidatorFactory,
        profileRegisterNavigators: ProfileRegisterNavigators,
        phoneUtils: PhoneUtils,
        phoneNumberParser: PhoneNumberParser,
        errorView: ErrorView,
        errorMap: ErrorMap,
        profileRegisterInteractors: ProfileRegisterInteractors,
        userRepo: UserRepo,
        loginNavigator: LoginNavigator,
        userImageUri: UserImageUri
    ): ProfileRegisterPresenter {

        // These mappings are added before the presenter receives the map, so registration
        // conflicts, duplicate emails and duplicate phones get resolutions built for this screen's
        // activity and error view.
        errorMap.put(ErrorSpec.PersonalDetailsUserExists, RegistrationConflictErrorResolution(activity, registrationRepo, userRepo, loginNavigator))
        errorMap.put(ErrorSpec.DuplicateEmail, DuplicateEmailErrorResolution(errorView))
        errorMap.put(ErrorSpec.DuplicatePhone, DuplicatePhoneErrorResolution(errorView))

        // The user is read from userRepo once, when the presenter is built, and the validator
        // reports to the same view the presenter drives.
        return ProfileRegisterPresenterImpl(
            view,
            ImageCropper(activity),
            profileRegisterNavigators,
            profileRegisterInteractors,
            userRepo.get().user,
            executionThreads,
            registrationRepo,
            authInputViewModelFactory,
            UserInputValidator(validatorFactory, view),
            phoneUtils,
            phoneNumberParser,
            errorMap,
            ProgressDialogAnimation(activity),
            userImageUri
        )
    }

}
