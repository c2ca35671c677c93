/*
 * Hands the profile registration presenter its collaborators through the
 * ProfileRegisterPresenter.Interactors interface. Dagger injects every interactor through the
 * constructor, and each override returns the stored instance unchanged, so repeated calls yield
 * the same object. This keeps the presenter's constructor short and lets the presenter depend on
 * the interface rather than on each concrete class.
 */
package com.ralbeno.ui.onboarding.profile

import com.ralbeno.permission.interactor.PermissionsInteractor
import com.ralbeno.ui.main.profile.interactor.UserProfileApiPutInteractor
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor
import com.ralbeno.ui.onboarding.auth.interactor.CompleteRegistrationInteractor
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor
import com.ralbeno.ui.onboarding.auth.navigator.AuthSuccessResolution
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor
import com.ralbeno.ui.onboarding.profile.interactor.UploadProfilePhotoInteractor
import com.ralbeno.ui.onboarding.profile.presenter.ProfileRegisterPresenter
import com.ralbeno.ui.utils.OutputPhotoInteractor
import javax.inject.Inject

class ProfileRegisterInteractors @Inject constructor(
    private val permissionsInteractor: PermissionsInteractor,
    private val userProfileApiPutInteractor: UserProfileApiPutInteractor,
    private val outputPhotoInteractor: OutputPhotoInteractor,
    private val uploadProfilePhotoInteractor: UploadProfilePhotoInteractor,
    private val changeLanguageInteractor: ChangeLanguageInteractor,
    private val completeRegistrationInteractor: CompleteRegistrationInteractor,
    private val authInputInteractor: AuthInputInteractor,
    private val logoutInteractor: LogoutInteractor,
    private val authSuccessResolution: AuthSuccessResolution
) : ProfileRegisterPresenter.Interactors {

    override fun permissions() = permissionsInteractor

    /**
     * Saving a photo is served by OutputPhotoInteractor, while uploading goes through a separate
     * interactor.
     */
    override fun savePhoto() = outputPhotoInteractor

    override fun uploadPhoto() = uploadProfilePhotoInteractor

    override fun putUserProfile() = userProfileApiPutInteractor

    /**
     * Returns the injected ChangeLanguageInteractor itself, so language reads and changes work on
     * that object's stored context.
     */
    override fun language() = changeLanguageInteractor

    override fun completeRegistration() = completeRegistrationInteractor

    override fun authInput() = authInputInteractor

    /**
     * Returns a resolution object rather than an interactor, exposed in the same way.
     */
    override fun authSuccess() = authSuccessResolution

    override fun logout() = logoutInteractor
}
