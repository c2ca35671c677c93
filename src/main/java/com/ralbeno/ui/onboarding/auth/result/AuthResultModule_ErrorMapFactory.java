/*
 * Adapts AuthResultModule's errorMap method to Dagger's Factory interface. Each get() resolves an
 * ErrorMap, a GetValidationCodeInteractor and an OnboardingNavigator from their providers. It
 * passes them, with the stored module, to the module's errorMap method, whose result becomes this
 * factory's ErrorMap.
 */
package com.ralbeno.ui.onboarding.auth.result;

import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.navigator.OnboardingNavigator;
import com.ralbeno.ui.onboarding.auth.interactor.GetValidationCodeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthResultModule_ErrorMapFactory implements Factory<ErrorMap> {
  /**
   * The module instance is held directly rather than through a provider, because errorMap is an
   * instance method on it.
   */
  private final AuthResultModule module;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<GetValidationCodeInteractor> getValidationCodeInteractorProvider;

  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  public AuthResultModule_ErrorMapFactory(AuthResultModule module,
      Provider<ErrorMap> errorMapProvider,
      Provider<GetValidationCodeInteractor> getValidationCodeInteractorProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider) {
    this.module = module;
    this.errorMapProvider = errorMapProvider;
    this.getValidationCodeInteractorProvider = getValidationCodeInteractorProvider;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
  }

  @Override
  public ErrorMap get() {
    return errorMap(module, errorMapProvider.get(), getValidationCodeInteractorProvider.get(), onboardingNavigatorProvider.get());
  }

  public static AuthResultModule_ErrorMapFactory create(AuthResultModule module,
      Provider<ErrorMap> errorMapProvider,
      Provider<GetValidationCodeInteractor> getValidationCodeInteractorProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider) {
    return new AuthResultModule_ErrorMapFactory(module, errorMapProvider, getValidationCodeInteractorProvider, onboardingNavigatorProvider);
  }

  public static ErrorMap errorMap(AuthResultModule instance, ErrorMap presenterErrorMap,
      GetValidationCodeInteractor license, OnboardingNavigator licenseHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller of get() never receives a null ErrorMap. A non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.errorMap(presenterErrorMap, license, licenseHandler));
  }
}
