/*
 * Declares the contract of the profile-registration screen's presenter: lifecycle hooks,
 * user-event callbacks, and two provider interfaces for the interactors and navigators it depends
 * on. The view reports attach and detach, avatar taps, the Intent results of picking and cropping,
 * input changes, errors and back presses. The presenter reaches its work through Interactors and
 * its screen changes through Navigators.
 */
package com.ralbeno.ui.onboarding.profile.presenter

import android.content.Intent

import com.ralbeno.permission.interactor.PermissionsInteractor
import com.ralbeno.ui.main.profile.interactor.UserProfileApiPutInteractor
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor
import com.ralbeno.ui.onboarding.auth.interactor.CompleteRegistrationInteractor
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor
import com.ralbeno.ui.onboarding.auth.navigator.AuthNavigators
import com.ralbeno.ui.onboarding.auth.navigator.AuthSuccessResolution
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor
import com.ralbeno.ui.onboarding.profile.interactor.UploadProfilePhotoInteractor
import com.ralbeno.ui.utils.OutputPhotoInteractor

interface ProfileRegisterPresenter {

    fun onViewAttached()
    fun onViewDetached()

    fun onAvatarClicked()
    /**
     * Both avatar callbacks take a nullable Intent, so implementations must handle a result that
     * carries no data.
     */
    fun onAvatarSelected(data: Intent?)
    fun onAvatarCropped(data: Intent?)
    fun onStartClicked()

    fun onInputChanged()
    fun onError(throwable: Throwable)

    fun onSessionExpiredDialogDismiss()

    fun onBackPressed()

    fun onSettingsClicked()

    interface Interactors {
        fun authInput(): AuthInputInteractor
        fun uploadPhoto(): UploadProfilePhotoInteractor
        fun putUserProfile():UserProfileApiPutInteractor
        fun language(): ChangeLanguageInteractor
        fun completeRegistration(): CompleteRegistrationInteractor
        fun permissions(): PermissionsInteractor
        fun savePhoto(): OutputPhotoInteractor
        fun logout(): LogoutInteractor
        fun authSuccess(): AuthSuccessResolution
    }

    /**
     * Extends AuthNavigators, so any implementation also supplies the auth navigation.
     */
    interface Navigators : AuthNavigators {
        fun camera(): Navigator
        fun settings(): Navigator
    }
}
