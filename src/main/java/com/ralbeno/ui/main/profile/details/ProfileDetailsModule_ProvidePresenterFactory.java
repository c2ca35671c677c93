/*
 * Builds the profile details presenter for a dependency graph. The constructor, or the static
 * create wrapper, stores the module and one Provider per dependency. Each get call pulls a value
 * from every provider and hands them to the static providePresenter. That method forwards them in
 * the same order to ProfileDetailsModule.providePresenter and rejects a null result. Nothing is
 * cached here, so whether two get calls return the same presenter depends only on the providers
 * and the module method.
 */
package com.ralbeno.ui.main.profile.details;

import android.content.SharedPreferences;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.data.repository.ProfileImageVersionCounter;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.error.ErrorView;
import com.ralbeno.ui.launcher.magiclink.interactor.GetUserProfileInteractor;
import com.ralbeno.ui.main.profile.details.delete.ProfileDeleteNavigator;
import com.ralbeno.ui.main.profile.details.presenter.ProfileDetailsPresenter;
import com.ralbeno.ui.main.profile.interactor.UserProfileApiPutInteractor;
import com.ralbeno.ui.navigator.BackNavigator;
import com.ralbeno.ui.navigator.CameraOrLibraryNavigator;
import com.ralbeno.ui.navigator.SettingsNavigator;
import com.ralbeno.ui.onboarding.profile.interactor.UploadProfilePhotoInteractor;
import com.ralbeno.ui.utils.OutputPhotoInteractor;
import com.ralbeno.utils.PhoneUtils;
import com.ralbeno.utils.formatters.UserImageUri;
import com.ralbeno.validator.ValidatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileDetailsModule_ProvidePresenterFactory implements Factory<ProfileDetailsPresenter> {
  /**
   * Module whose providePresenter method does the real construction; it is held for the life of
   * this factory and reused on every get call.
   */
  private final ProfileDetailsModule module;

  /**
   * Each Provider field is queried only inside get, never at construction, so dependencies are
   * resolved lazily and any scoping they have is decided by whoever supplied the provider.
   */
  private final Provider<UserProfileApiPutInteractor> profileApiPutInteractorProvider;

  private final Provider<UploadProfilePhotoInteractor> uploadProfilePhotoInteractorProvider;

  private final Provider<OutputPhotoInteractor> outputPhotoInteractorProvider;

  private final Provider<GetUserProfileInteractor> getUserProfileInteractorProvider;

  private final Provider<ValidatorFactory> validatorFactoryProvider;

  private final Provider<CameraOrLibraryNavigator> cameraOrLibraryNavigatorProvider;

  private final Provider<SettingsNavigator> settingsNavigatorProvider;

  private final Provider<ProfileDeleteNavigator> profileDeleteNavigatorProvider;

  private final Provider<BackNavigator> backNavigatorProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ErrorView> errorViewProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<PhoneUtils> phoneUtilsProvider;

  private final Provider<ProfileImageVersionCounter> imageVersionCounterProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<UserImageUri> userImageUriProvider;

  /**
   * Only stores references and checks nothing for null; no provider is invoked here, so a provider
   * that would fail is only noticed when get runs.
   */
  public ProfileDetailsModule_ProvidePresenterFactory(ProfileDetailsModule module,
      Provider<UserProfileApiPutInteractor> profileApiPutInteractorProvider,
      Provider<UploadProfilePhotoInteractor> uploadProfilePhotoInteractorProvider,
      Provider<OutputPhotoInteractor> outputPhotoInteractorProvider,
      Provider<GetUserProfileInteractor> getUserProfileInteractorProvider,
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<CameraOrLibraryNavigator> cameraOrLibraryNavigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<ProfileDeleteNavigator> profileDeleteNavigatorProvider,
      Provider<BackNavigator> backNavigatorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ErrorView> errorViewProvider, Provider<ErrorMap> errorMapProvider,
      Provider<PhoneUtils> phoneUtilsProvider, Provider<ProfileImageVersionCounter> imageVersionCounterProvider,
      Provider<UserRepo> userRepoProvider, Provider<UserImageUri> userImageUriProvider) {
    this.module = module;
    this.profileApiPutInteractorProvider = profileApiPutInteractorProvider;
    this.uploadProfilePhotoInteractorProvider = uploadProfilePhotoInteractorProvider;
    this.outputPhotoInteractorProvider = outputPhotoInteractorProvider;
    this.getUserProfileInteractorProvider = getUserProfileInteractorProvider;
    this.validatorFactoryProvider = validatorFactoryProvider;
    this.cameraOrLibraryNavigatorProvider = cameraOrLibraryNavigatorProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
    this.profileDeleteNavigatorProvider = profileDeleteNavigatorProvider;
    this.backNavigatorProvider = backNavigatorProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.errorViewProvider = errorViewProvider;
    this.errorMapProvider = errorMapProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.imageVersionCounterProvider = imageVersionCounterProvider;
    this.userRepoProvider = userRepoProvider;
    this.userImageUriProvider = userImageUriProvider;
  }

  @Override
  public ProfileDetailsPresenter get() {
    // Providers are called left to right in the order of the module method's parameters, and this
    // happens on every call; if any provider throws, no presenter is built and the exception
    // propagates out of get.
    return providePresenter(module, profileApiPutInteractorProvider.get(), uploadProfilePhotoInteractorProvider.get(), outputPhotoInteractorProvider.get(), getUserProfileInteractorProvider.get(), validatorFactoryProvider.get(), cameraOrLibraryNavigatorProvider.get(), settingsNavigatorProvider.get(), profileDeleteNavigatorProvider.get(), backNavigatorProvider.get(), executionThreadsProvider.get(), sharedPreferencesProvider.get(), errorViewProvider.get(), errorMapProvider.get(), phoneUtilsProvider.get(), imageVersionCounterProvider.get(), userRepoProvider.get(), userImageUriProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it adds no validation and invokes none of
   * the providers.
   */
  public static ProfileDetailsModule_ProvidePresenterFactory create(ProfileDetailsModule module,
      Provider<UserProfileApiPutInteractor> profileApiPutInteractorProvider,
      Provider<UploadProfilePhotoInteractor> uploadProfilePhotoInteractorProvider,
      Provider<OutputPhotoInteractor> outputPhotoInteractorProvider,
      Provider<GetUserProfileInteractor> getUserProfileInteractorProvider,
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<CameraOrLibraryNavigator> cameraOrLibraryNavigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<ProfileDeleteNavigator> profileDeleteNavigatorProvider,
      Provider<BackNavigator> backNavigatorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ErrorView> errorViewProvider, Provider<ErrorMap> errorMapProvider,
      Provider<PhoneUtils> phoneUtilsProvider, Provider<ProfileImageVersionCounter> imageVersionCounterProvider,
      Provider<UserRepo> userRepoProvider, Provider<UserImageUri> userImageUriProvider) {
    return new ProfileDetailsModule_ProvidePresenterFactory(module, profileApiPutInteractorProvider, uploadProfilePhotoInteractorProvider, outputPhotoInteractorProvider, getUserProfileInteractorProvider, validatorFactoryProvider, cameraOrLibraryNavigatorProvider, settingsNavigatorProvider, profileDeleteNavigatorProvider, backNavigatorProvider, executionThreadsProvider, sharedPreferencesProvider, errorViewProvider, errorMapProvider, phoneUtilsProvider, imageVersionCounterProvider, userRepoProvider, userImageUriProvider);
  }

  /**
   * Usable without a factory instance by callers that already hold resolved dependencies instead
   * of providers.
   */
  public static ProfileDetailsPresenter providePresenter(ProfileDetailsModule instance,
      UserProfileApiPutInteractor profileApiPutInteractor,
      UploadProfilePhotoInteractor uploadProfilePhotoInteractor,
      OutputPhotoInteractor outputPhotoInteractor,
      GetUserProfileInteractor getUserProfileInteractor, ValidatorFactory validatorFactory,
      CameraOrLibraryNavigator cameraOrLibraryNavigator, SettingsNavigator settingsNavigator,
      ProfileDeleteNavigator profileDeleteNavigator, BackNavigator backNavigator,
      ExecutionThreads executionThreads, SharedPreferences sharedPreferences, ErrorView errorView,
      ErrorMap errorMap, PhoneUtils phoneUtils, ProfileImageVersionCounter imageVersionCounter, UserRepo userRepo, UserImageUri userImageUri) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null presenter; a non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(profileApiPutInteractor, uploadProfilePhotoInteractor, outputPhotoInteractor, getUserProfileInteractor, validatorFactory, cameraOrLibraryNavigator, settingsNavigator, profileDeleteNavigator, backNavigator, executionThreads, sharedPreferences, errorView, errorMap, phoneUtils, imageVersionCounter, userRepo, userImageUri));
  }
}
