/*
 * Supplies AuthSuccessResolution instances to Dagger's object graph. It holds seven Provider
 * references, set once by the constructor or by the static create method. Every get() asks each
 * provider for a value and passes the seven results to newInstance, which calls the
 * AuthSuccessResolution constructor. All seven dependencies are resolved on every get(), so
 * building one AuthSuccessResolution also obtains every collaborator it is constructed with.
 */
package com.ralbeno.ui.onboarding.auth.navigator;

import com.ralbeno.ui.main.interactor.FetchAndCacheUserDataTask;
import com.ralbeno.ui.main.navigator.MainNavigatorResolver;
import com.ralbeno.ui.navigator.OnboardingTermsNavigator;
import com.ralbeno.ui.navigator.ProfileRegisterNavigator;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor;
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor;
import com.ralbeno.ui.onboarding.verify.VerifyNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthSuccessResolution_Factory implements Factory<AuthSuccessResolution> {
  /**
   * Provider fields are final and only read in get(). Their declaration order is also the argument
   * order used by create, the constructor and newInstance.
   */
  private final Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider;

  private final Provider<AuthInputInteractor> inputInteractorProvider;

  private final Provider<FetchAndCacheUserDataTask> fetchAndCacheUserDataTaskProvider;

  private final Provider<ProfileRegisterNavigator> profileRegisterNavigatorProvider;

  private final Provider<OnboardingTermsNavigator> onboardingTermsNavigatorProvider;

  private final Provider<VerifyNavigator> verifyNavigatorProvider;

  private final Provider<MainNavigatorResolver> mainNavigatorResolverProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public AuthSuccessResolution_Factory(
      Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider,
      Provider<AuthInputInteractor> inputInteractorProvider,
      Provider<FetchAndCacheUserDataTask> fetchAndCacheUserDataTaskProvider,
      Provider<ProfileRegisterNavigator> profileRegisterNavigatorProvider,
      Provider<OnboardingTermsNavigator> onboardingTermsNavigatorProvider,
      Provider<VerifyNavigator> verifyNavigatorProvider,
      Provider<MainNavigatorResolver> mainNavigatorResolverProvider) {
    this.changeLanguageInteractorProvider = changeLanguageInteractorProvider;
    this.inputInteractorProvider = inputInteractorProvider;
    this.fetchAndCacheUserDataTaskProvider = fetchAndCacheUserDataTaskProvider;
    this.profileRegisterNavigatorProvider = profileRegisterNavigatorProvider;
    this.onboardingTermsNavigatorProvider = onboardingTermsNavigatorProvider;
    this.verifyNavigatorProvider = verifyNavigatorProvider;
    this.mainNavigatorResolverProvider = mainNavigatorResolverProvider;
  }

  @Override
  public AuthSuccessResolution get() {
    // Arguments are evaluated left to right, so changeLanguageInteractorProvider is asked first
    // and mainNavigatorResolverProvider last. An exception from any provider stops the call before
    // the AuthSuccessResolution constructor runs. Each call returns a new object, because
    // newInstance always uses new.
    return newInstance(changeLanguageInteractorProvider.get(), inputInteractorProvider.get(), fetchAndCacheUserDataTaskProvider.get(), profileRegisterNavigatorProvider.get(), onboardingTermsNavigatorProvider.get(), verifyNavigatorProvider.get(), mainNavigatorResolverProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It returns a fresh
   * factory on each call.
   */
  public static AuthSuccessResolution_Factory create(
      Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider,
      Provider<AuthInputInteractor> inputInteractorProvider,
      Provider<FetchAndCacheUserDataTask> fetchAndCacheUserDataTaskProvider,
      Provider<ProfileRegisterNavigator> profileRegisterNavigatorProvider,
      Provider<OnboardingTermsNavigator> onboardingTermsNavigatorProvider,
      Provider<VerifyNavigator> verifyNavigatorProvider,
      Provider<MainNavigatorResolver> mainNavigatorResolverProvider) {
    return new AuthSuccessResolution_Factory(changeLanguageInteractorProvider, inputInteractorProvider, fetchAndCacheUserDataTaskProvider, profileRegisterNavigatorProvider, onboardingTermsNavigatorProvider, verifyNavigatorProvider, mainNavigatorResolverProvider);
  }

  /**
   * Builds the object directly from already-resolved values, for callers that do not go through
   * providers.
   */
  public static AuthSuccessResolution newInstance(
      ChangeLanguageInteractor changeLanguageInteractor, AuthInputInteractor inputInteractor,
      FetchAndCacheUserDataTask fetchAndCacheUserDataTask,
      ProfileRegisterNavigator profileRegisterNavigator,
      OnboardingTermsNavigator onboardingTermsNavigator, VerifyNavigator verifyNavigator,
      MainNavigatorResolver mainNavigatorResolver) {
    return new AuthSuccessResolution(changeLanguageInteractor, inputInteractor, fetchAndCacheUserDataTask, profileRegisterNavigator, onboardingTermsNavigator, verifyNavigator, mainNavigatorResolver);
  }
}
