/*
 * Builds a ProfileRegisterPresenterImpl by calling its constructor with fourteen dependencies,
 * each pulled from its own provider. The constructor and create() only store the providers; get()
 * resolves all of them in parameter order and forwards the values to the static newInstance. The
 * result comes straight from a constructor rather than a module method, so no null check is
 * applied. Each get() call yields a distinct presenter object, even when the providers hand back
 * shared dependencies.
 */
package com.ralbeno.ui.onboarding.profile.presenter;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.RegistrationRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.onboarding.auth.view.AuthInputViewModelFactory;
import com.ralbeno.ui.onboarding.profile.view.ProfileRegisterView;
import com.ralbeno.ui.utils.cropper.ImageCropper;
import com.ralbeno.ui.utils.progress.LoadingAnimation;
import com.ralbeno.utils.PhoneNumberParser;
import com.ralbeno.utils.PhoneUtils;
import com.ralbeno.utils.formatters.ResourcePathConverter;
import com.ralbeno.validator.UserInputValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRegisterPresenterImpl_Factory implements Factory<ProfileRegisterPresenterImpl> {
  /**
   * The view is resolved like every other dependency at get() time, so it must already be
   * obtainable from its binding whenever the presenter is requested.
   */
  private final Provider<ProfileRegisterView> viewProvider;

  private final Provider<ImageCropper> imageCropperProvider;

  /**
   * Navigators and Interactors are nested types of ProfileRegisterPresenter and are supplied
   * through their own providers, separate from the presenter itself.
   */
  private final Provider<ProfileRegisterPresenter.Navigators> navigatorsProvider;

  private final Provider<ProfileRegisterPresenter.Interactors> interactorsProvider;

  /**
   * The presenter receives whatever UserRepresentation this provider returns at that get() call,
   * not the provider itself.
   */
  private final Provider<UserRepresentation> userProfileProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<RegistrationRepo> registrationRepoProvider;

  private final Provider<AuthInputViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserInputValidator> userInputValidatorProvider;

  private final Provider<PhoneUtils> phoneUtilsProvider;

  private final Provider<PhoneNumberParser> phoneNumberParserProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<LoadingAnimation> loadingAnimationProvider;

  /**
   * Holds a ResourcePathConverter that is handed to the constructor's userImageConverter
   * parameter.
   */
  private final Provider<ResourcePathConverter> userImageConverterProvider;

  /**
   * Stores each provider without checking it, so a null provider is only noticed as a
   * NullPointerException when get() dereferences it.
   */
  public ProfileRegisterPresenterImpl_Factory(Provider<ProfileRegisterView> viewProvider,
      Provider<ImageCropper> imageCropperProvider,
      Provider<ProfileRegisterPresenter.Navigators> navigatorsProvider,
      Provider<ProfileRegisterPresenter.Interactors> interactorsProvider,
      Provider<UserRepresentation> userProfileProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<RegistrationRepo> registrationRepoProvider,
      Provider<AuthInputViewModelFactory> viewModelFactoryProvider,
      Provider<UserInputValidator> userInputValidatorProvider,
      Provider<PhoneUtils> phoneUtilsProvider,
      Provider<PhoneNumberParser> phoneNumberParserProvider,
      Provider<ErrorMap> errorMapProvider, Provider<LoadingAnimation> loadingAnimationProvider,
      Provider<ResourcePathConverter> userImageConverterProvider) {
    this.viewProvider = viewProvider;
    this.imageCropperProvider = imageCropperProvider;
    this.navigatorsProvider = navigatorsProvider;
    this.interactorsProvider = interactorsProvider;
    this.userProfileProvider = userProfileProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.registrationRepoProvider = registrationRepoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userInputValidatorProvider = userInputValidatorProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.phoneNumberParserProvider = phoneNumberParserProvider;
    this.errorMapProvider = errorMapProvider;
    this.loadingAnimationProvider = loadingAnimationProvider;
    this.userImageConverterProvider = userImageConverterProvider;
  }

  @Override
  public ProfileRegisterPresenterImpl get() {
    // Calls each provider once, left to right in constructor order. An exception from any provider
    // aborts construction, and the providers after it are not queried.
    return newInstance(viewProvider.get(), imageCropperProvider.get(), navigatorsProvider.get(), interactorsProvider.get(), userProfileProvider.get(), executionThreadsProvider.get(), registrationRepoProvider.get(), viewModelFactoryProvider.get(), userInputValidatorProvider.get(), phoneUtilsProvider.get(), phoneNumberParserProvider.get(), errorMapProvider.get(), loadingAnimationProvider.get(), userImageConverterProvider.get());
  }

  /**
   * Same as the constructor with the same arguments; it yields a factory object without resolving
   * any dependency yet.
   */
  public static ProfileRegisterPresenterImpl_Factory create(Provider<ProfileRegisterView> viewProvider,
      Provider<ImageCropper> imageCropperProvider,
      Provider<ProfileRegisterPresenter.Navigators> navigatorsProvider,
      Provider<ProfileRegisterPresenter.Interactors> interactorsProvider,
      Provider<UserRepresentation> userProfileProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<RegistrationRepo> registrationRepoProvider,
      Provider<AuthInputViewModelFactory> viewModelFactoryProvider,
      Provider<UserInputValidator> userInputValidatorProvider,
      Provider<PhoneUtils> phoneUtilsProvider,
      Provider<PhoneNumberParser> phoneNumberParserProvider,
      Provider<ErrorMap> errorMapProvider, Provider<LoadingAnimation> loadingAnimationProvider,
      Provider<ResourcePathConverter> userImageConverterProvider) {
    return new ProfileRegisterPresenterImpl_Factory(viewProvider, imageCropperProvider, navigatorsProvider, interactorsProvider, userProfileProvider, executionThreadsProvider, registrationRepoProvider, viewModelFactoryProvider, userInputValidatorProvider, phoneUtilsProvider, phoneNumberParserProvider, errorMapProvider, loadingAnimationProvider, userImageConverterProvider);
  }

  /**
   * Takes already-resolved values and calls the constructor directly, so it can also be used
   * outside get() when the dependencies are at hand.
   */
  public static ProfileRegisterPresenterImpl newInstance(ProfileRegisterView view,
      ImageCropper imageCropper, ProfileRegisterPresenter.Navigators navigators,
      ProfileRegisterPresenter.Interactors interactors, UserRepresentation userProfile,
      ExecutionThreads executionThreads, RegistrationRepo registrationRepo,
      AuthInputViewModelFactory viewModelFactory, UserInputValidator userInputValidator,
      PhoneUtils phoneUtils, PhoneNumberParser phoneNumberParser, ErrorMap errorMap,
      LoadingAnimation loadingAnimation, ResourcePathConverter userImageConverter) {
    return new ProfileRegisterPresenterImpl(view, imageCropper, navigators, interactors, userProfile, executionThreads, registrationRepo, viewModelFactory, userInputValidator, phoneUtils, phoneNumberParser, errorMap, loadingAnimation, userImageConverter);
  }
}
