/*
 * Supplies AuthErrorResolution instances by resolving a LogoutInteractor, an AnalyticsLogger and
 * an OnboardingNavigator and passing them to AppModule.provideAuthErrorResolution. The
 * Authenticator factory in this package takes an AuthErrorResolution provider, so this factory
 * sits below the Authenticator, which in turn feeds ComApi and ApiMockService. Providers are
 * stored at construction and resolved only on get.
 */
package com.ralbeno.di;

import com.ralbeno.analytics.AnalyticsLogger;
import com.ralbeno.error.resolutions.AuthErrorResolution;
import com.ralbeno.ui.navigator.OnboardingNavigator;
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideAuthErrorResolutionFactory implements Factory<AuthErrorResolution> {
  private final AppModule module;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  public AppModule_ProvideAuthErrorResolutionFactory(AppModule module,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider) {
    this.module = module;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
  }

  @Override
  public AuthErrorResolution get() {
    // Dependencies are resolved in argument order on every call, so one get triggers three
    // provider lookups before the module method runs.
    return provideAuthErrorResolution(module, logoutInteractorProvider.get(), analyticsLoggerProvider.get(), onboardingNavigatorProvider.get());
  }

  public static AppModule_ProvideAuthErrorResolutionFactory create(AppModule module,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider) {
    return new AppModule_ProvideAuthErrorResolutionFactory(module, logoutInteractorProvider, analyticsLoggerProvider, onboardingNavigatorProvider);
  }

  public static AuthErrorResolution provideAuthErrorResolution(AppModule instance,
      LogoutInteractor logoutInteractor, AnalyticsLogger analyticsLogger,
      OnboardingNavigator onboardingNavigator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthErrorResolution(logoutInteractor, analyticsLogger, onboardingNavigator));
  }
}
