/*
 * Builds the profile-details presenter for Dagger and registers error handling for profile
 * updates. The activity and view passed at construction go into the helpers that need them. The
 * activity feeds the permission wrapper, image cropper, progress animation and the snackbar back
 * navigator, and the view also backs the input validator. The retry resolutions call back into the
 * presenter, so the presenter is created first and the error entries are put into the shared
 * ErrorMap afterwards.
 */
package com.ralbeno.ui.main.profile.details

import android.app.Activity
import android.content.SharedPreferences

import com.ralbeno.R
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.data.repository.ProfileImageVersionCounter
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.DuplicateEmailErrorResolution
import com.ralbeno.error.resolutions.DuplicatePhoneErrorResolution
import com.ralbeno.error.resolutions.GenericErrorResolution
import com.ralbeno.error.resolutions.NoInternetErrorResolution
import com.ralbeno.permission.PermissionWrapper
import com.ralbeno.permission.interactor.PermissionsInteractorImplListener
import com.ralbeno.ui.error.ErrorView
import com.ralbeno.ui.launcher.magiclink.interactor.GetUserProfileInteractor
import com.ralbeno.ui.main.home.navigator.BackWithSnackbarNavigator
import com.ralbeno.ui.main.navigator.MainNavigators
import com.ralbeno.ui.main.profile.details.delete.ProfileDeleteNavigator
import com.ralbeno.ui.main.profile.details.navigator.ProfileDetailsNavigators
import com.ralbeno.ui.main.profile.details.presenter.ProfileDetailsPresenter
import com.ralbeno.ui.main.profile.details.presenter.ProfileDetailsPresenterImpl
import com.ralbeno.ui.main.profile.details.view.ProfileDetailsView
import com.ralbeno.ui.main.profile.interactor.UserProfileApiPutInteractor
import com.ralbeno.ui.navigator.BackNavigator
import com.ralbeno.ui.navigator.CameraOrLibraryNavigator
import com.ralbeno.ui.navigator.SettingsNavigator
import com.ralbeno.ui.onboarding.profile.interactor.UploadProfilePhotoInteractor
import com.ralbeno.ui.utils.OutputPhotoInteractor
import com.ralbeno.ui.utils.cropper.ImageCropper
import com.ralbeno.ui.utils.progress.ProgressDialogAnimation
import com.ralbeno.utils.PhoneUtils
import com.ralbeno.utils.formatters.UserImageUri
import com.ralbeno.validator.UserInputValidator
import com.ralbeno.validator.ValidatorFactory

import dagger.Module
import dagger.Provides

/**
 * Has constructor arguments, so Dagger cannot create it itself and the component builder must be
 * given an instance.
 */
@Module
class ProfileDetailsModule(private val view: ProfileDetailsView, private val activity: Activity) {

    /**
     * Not scoped, so every request for ProfileDetailsPresenter runs this method again, creating a
     * new presenter and registering the four error resolutions again on the injected map.
     */
    @Provides
    fun providePresenter(
        profileApiPutInteractor: UserProfileApiPutInteractor,
        uploadProfilePhotoInteractor: UploadProfilePhotoInteractor,
        outputPhotoInteractor: OutputPhotoInteractor,
        getUserProfileInteractor: GetUserProfileInteractor,
        validatorFactory: ValidatorFactory,
        cameraOrLibraryNavigator: CameraOrLibraryNavigator,
        settingsNavigator: SettingsNavigator,
        profileDeleteNavigator: ProfileDeleteNavigator,
        backNavigator: BackNavigator,
        executionThreads: ExecutionThreads,
        sharedPreferences: SharedPreferences,
        errorView: ErrorView,
        errorMap: ErrorMap,
        phoneUtils: PhoneUtils,
        imageVersionCounter: ProfileImageVersionCounter,
        userRepo: UserRepo,
        userImageUri: UserImageUri
    ): ProfileDetailsPresenter {

        // Groups the five navigators the presenter uses. Only the last one is created here: a back
        // navigator carrying the Profile main page, the shared preferences and the
        // account-details-saved string.
        val navigators = ProfileDetailsNavigators(
            cameraOrLibraryNavigator,
            settingsNavigator,
            profileDeleteNavigator,
            backNavigator,
            BackWithSnackbarNavigator(
                activity,
                MainNavigators.MainPageName.Profile,
                sharedPreferences,
                R.string.profile_main_account_details_saved
            )
        )

        // The same errorMap instance is passed in here and filled below, so the entries still
        // reach the presenter after construction.
        val presenter = ProfileDetailsPresenterImpl(
            view,
            userRepo,
            profileApiPutInteractor,
            PermissionsInteractorImplListener(PermissionWrapper(activity), activity),
            uploadProfilePhotoInteractor,
            outputPhotoInteractor,
            UserInputValidator(validatorFactory, view),
            navigators,
            executionThreads,
            ImageCropper(activity),
            errorMap,
            phoneUtils,
            getUserProfileInteractor,
            ProgressDialogAnimation(activity),
            userImageUri,
            imageVersionCounter
        )

        // Generic and no-internet failures get a retry action that calls updateUserProfile again.
        // The lambda captures presenter, which is why this registration follows its creation.
        errorMap.put(ErrorSpec.Generic, GenericErrorResolution(errorView) {
            presenter.updateUserProfile()
        }, "updateUserProfile")

        errorMap.put(ErrorSpec.NoInternetError, NoInternetErrorResolution(errorView) {
            presenter.updateUserProfile()
        }, "updateUserProfile")

        // Duplicate email and phone resolutions get no retry action, only the error view, and all
        // four entries share the updateUserProfile tag.
        errorMap.put(ErrorSpec.DuplicateEmail, DuplicateEmailErrorResolution(errorView), "updateUserProfile")
        errorMap.put(ErrorSpec.DuplicatePhone, DuplicatePhoneErrorResolution(errorView), "updateUserProfile")

        return presenter
    }
}
