/*
 * Creates ProfileRegisterInteractors from nine providers, one for each constructor argument. The
 * factory stores the providers, and get() resolves each one at call time and passes the results to
 * newInstance. create() and the public constructor only store providers. newInstance is the single
 * place that calls the constructor. DaggerProfileRegisterComponent does not use this factory; it
 * calls the same constructor directly.
 */
package com.ralbeno.ui.onboarding.profile;

import com.ralbeno.permission.interactor.PermissionsInteractor;
import com.ralbeno.ui.main.profile.interactor.UserProfileApiPutInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.CompleteRegistrationInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor;
import com.ralbeno.ui.onboarding.auth.navigator.AuthSuccessResolution;
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor;
import com.ralbeno.ui.onboarding.profile.interactor.UploadProfilePhotoInteractor;
import com.ralbeno.ui.utils.OutputPhotoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRegisterInteractors_Factory implements Factory<ProfileRegisterInteractors> {
  /**
   * Each provider is held and queried only when get() runs, so the providers' own rules decide
   * whether values are new or shared.
   */
  private final Provider<PermissionsInteractor> permissionsInteractorProvider;

  private final Provider<UserProfileApiPutInteractor> userProfileApiPutInteractorProvider;

  private final Provider<OutputPhotoInteractor> outputPhotoInteractorProvider;

  private final Provider<UploadProfilePhotoInteractor> uploadProfilePhotoInteractorProvider;

  private final Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider;

  private final Provider<CompleteRegistrationInteractor> completeRegistrationInteractorProvider;

  private final Provider<AuthInputInteractor> authInputInteractorProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<AuthSuccessResolution> authSuccessResolutionProvider;

  /**
   * The constructor does no null checks, so a null provider only fails later, when get() calls it.
   */
  public ProfileRegisterInteractors_Factory(
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<UserProfileApiPutInteractor> userProfileApiPutInteractorProvider,
      Provider<OutputPhotoInteractor> outputPhotoInteractorProvider,
      Provider<UploadProfilePhotoInteractor> uploadProfilePhotoInteractorProvider,
      Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider,
      Provider<CompleteRegistrationInteractor> completeRegistrationInteractorProvider,
      Provider<AuthInputInteractor> authInputInteractorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<AuthSuccessResolution> authSuccessResolutionProvider) {
    this.permissionsInteractorProvider = permissionsInteractorProvider;
    this.userProfileApiPutInteractorProvider = userProfileApiPutInteractorProvider;
    this.outputPhotoInteractorProvider = outputPhotoInteractorProvider;
    this.uploadProfilePhotoInteractorProvider = uploadProfilePhotoInteractorProvider;
    this.changeLanguageInteractorProvider = changeLanguageInteractorProvider;
    this.completeRegistrationInteractorProvider = completeRegistrationInteractorProvider;
    this.authInputInteractorProvider = authInputInteractorProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.authSuccessResolutionProvider = authSuccessResolutionProvider;
  }

  @Override
  public ProfileRegisterInteractors get() {
    return newInstance(permissionsInteractorProvider.get(), userProfileApiPutInteractorProvider.get(), outputPhotoInteractorProvider.get(), uploadProfilePhotoInteractorProvider.get(), changeLanguageInteractorProvider.get(), completeRegistrationInteractorProvider.get(), authInputInteractorProvider.get(), logoutInteractorProvider.get(), authSuccessResolutionProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static ProfileRegisterInteractors_Factory create(
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<UserProfileApiPutInteractor> userProfileApiPutInteractorProvider,
      Provider<OutputPhotoInteractor> outputPhotoInteractorProvider,
      Provider<UploadProfilePhotoInteractor> uploadProfilePhotoInteractorProvider,
      Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider,
      Provider<CompleteRegistrationInteractor> completeRegistrationInteractorProvider,
      Provider<AuthInputInteractor> authInputInteractorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<AuthSuccessResolution> authSuccessResolutionProvider) {
    return new ProfileRegisterInteractors_Factory(permissionsInteractorProvider, userProfileApiPutInteractorProvider, outputPhotoInteractorProvider, uploadProfilePhotoInteractorProvider, changeLanguageInteractorProvider, completeRegistrationInteractorProvider, authInputInteractorProvider, logoutInteractorProvider, authSuccessResolutionProvider);
  }

  /**
   * Lets callers that already hold the nine instances build the bundle without providers. The
   * argument order must match the ProfileRegisterInteractors constructor.
   */
  public static ProfileRegisterInteractors newInstance(
      PermissionsInteractor permissionsInteractor,
      UserProfileApiPutInteractor userProfileApiPutInteractor,
      OutputPhotoInteractor outputPhotoInteractor,
      UploadProfilePhotoInteractor uploadProfilePhotoInteractor,
      ChangeLanguageInteractor changeLanguageInteractor,
      CompleteRegistrationInteractor completeRegistrationInteractor,
      AuthInputInteractor authInputInteractor, LogoutInteractor logoutInteractor,
      AuthSuccessResolution authSuccessResolution) {
    return new ProfileRegisterInteractors(permissionsInteractor, userProfileApiPutInteractor, outputPhotoInteractor, uploadProfilePhotoInteractor, changeLanguageInteractor, completeRegistrationInteractor, authInputInteractor, logoutInteractor, authSuccessResolution);
  }
}
