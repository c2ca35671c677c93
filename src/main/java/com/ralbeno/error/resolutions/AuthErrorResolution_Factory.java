/*
 * Builds an AuthErrorResolution from four dependencies: a Context, a LogoutInteractor, an
 * AnalyticsLogger and an OnboardingNavigator. Each comes from its own provider and is resolved
 * only when get() runs. get() resolves all four and hands them to newInstance, which calls the
 * constructor directly, so a new resolution is made on each call.
 */
package com.ralbeno.error.resolutions;

import android.content.Context;

import com.ralbeno.analytics.AnalyticsLogger;
import com.ralbeno.ui.navigator.OnboardingNavigator;
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthErrorResolution_Factory implements Factory<AuthErrorResolution> {
  private final Provider<Context> contextProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * This field supplies the OnboardingNavigator that goes to the constructor as its last argument.
   */
  private final Provider<OnboardingNavigator> startScreenNavigatorProvider;

  public AuthErrorResolution_Factory(Provider<Context> contextProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<OnboardingNavigator> startScreenNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.startScreenNavigatorProvider = startScreenNavigatorProvider;
  }

  @Override
  public AuthErrorResolution get() {
    // Providers are resolved left to right in the constructor's parameter order. A failure in an
    // early provider stops the later ones, for example the navigator, from being requested.
    return newInstance(contextProvider.get(), logoutInteractorProvider.get(), analyticsLoggerProvider.get(), startScreenNavigatorProvider.get());
  }

  public static AuthErrorResolution_Factory create(Provider<Context> contextProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<OnboardingNavigator> startScreenNavigatorProvider) {
    return new AuthErrorResolution_Factory(contextProvider, logoutInteractorProvider, analyticsLoggerProvider, startScreenNavigatorProvider);
  }

  /**
   * Arguments go to the constructor by position, so reordering that constructor's parameters
   * requires the same change here and in get().
   */
  public static AuthErrorResolution newInstance(Context context, LogoutInteractor logoutInteractor,
      AnalyticsLogger analyticsLogger, OnboardingNavigator startScreenNavigator) {
    return new AuthErrorResolution(context, logoutInteractor, analyticsLogger, startScreenNavigator);
  }
}
