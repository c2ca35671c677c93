/*
 * Supplies StartRegistrationInteractor instances to Dagger's object graph. The constructor, or the
 * static create method, stores five Provider references. Each get() then resolves all five and
 * hands the values to newInstance, which calls the StartRegistrationInteractor constructor.
 * newInstance can also be called on its own when the five dependencies are already at hand.
 */
package com.ralbeno.ui.onboarding.auth.interactor;

import com.ralbeno.domain.RegistrationRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.onboarding.auth.result.navigator.AuthInputNavigatorFactory;
import com.ralbeno.ui.utils.progress.LoadingAnimation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartRegistrationInteractor_Factory implements Factory<StartRegistrationInteractor> {
  /**
   * The five provider fields are fixed at construction and only read in get(), so one factory can
   * serve any number of get() calls.
   */
  private final Provider<RegistrationRepo> repoProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<AuthInputNavigatorFactory> authInputNavigatorFactoryProvider;

  private final Provider<LoadingAnimation> loadingAnimationProvider;

  private final Provider<GetValidationCodeInteractor> getValidationCodeInteractorProvider;

  public StartRegistrationInteractor_Factory(Provider<RegistrationRepo> repoProvider,
      Provider<ErrorMap> errorMapProvider,
      Provider<AuthInputNavigatorFactory> authInputNavigatorFactoryProvider,
      Provider<LoadingAnimation> loadingAnimationProvider,
      Provider<GetValidationCodeInteractor> getValidationCodeInteractorProvider) {
    this.repoProvider = repoProvider;
    this.errorMapProvider = errorMapProvider;
    this.authInputNavigatorFactoryProvider = authInputNavigatorFactoryProvider;
    this.loadingAnimationProvider = loadingAnimationProvider;
    this.getValidationCodeInteractorProvider = getValidationCodeInteractorProvider;
  }

  @Override
  public StartRegistrationInteractor get() {
    // Java evaluates the arguments left to right, so the providers are asked in parameter order,
    // and if any of them throws, no interactor is created. Each call builds a new interactor,
    // because newInstance always uses new.
    return newInstance(repoProvider.get(), errorMapProvider.get(), authInputNavigatorFactoryProvider.get(), loadingAnimationProvider.get(), getValidationCodeInteractorProvider.get());
  }

  public static StartRegistrationInteractor_Factory create(Provider<RegistrationRepo> repoProvider,
      Provider<ErrorMap> errorMapProvider,
      Provider<AuthInputNavigatorFactory> authInputNavigatorFactoryProvider,
      Provider<LoadingAnimation> loadingAnimationProvider,
      Provider<GetValidationCodeInteractor> getValidationCodeInteractorProvider) {
    return new StartRegistrationInteractor_Factory(repoProvider, errorMapProvider, authInputNavigatorFactoryProvider, loadingAnimationProvider, getValidationCodeInteractorProvider);
  }

  /**
   * Takes plain values rather than providers and matches the StartRegistrationInteractor
   * constructor parameter for parameter.
   */
  public static StartRegistrationInteractor newInstance(RegistrationRepo repo, ErrorMap errorMap,
      AuthInputNavigatorFactory authInputNavigatorFactory, LoadingAnimation loadingAnimation,
      GetValidationCodeInteractor getValidationCodeInteractor) {
    return new StartRegistrationInteractor(repo, errorMap, authInputNavigatorFactory, loadingAnimation, getValidationCodeInteractor);
  }
}
