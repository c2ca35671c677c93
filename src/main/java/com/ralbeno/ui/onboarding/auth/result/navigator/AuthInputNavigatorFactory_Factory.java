/*
 * Builds an AuthInputNavigatorFactory from an EmailResultNavigator and a PhoneResultNavigator. The
 * two navigators come through Dagger Provider objects held from construction. get() pulls one
 * navigator from each provider and hands both to newInstance.
 */
package com.ralbeno.ui.onboarding.auth.result.navigator;

import com.ralbeno.ui.navigator.EmailResultNavigator;
import com.ralbeno.ui.navigator.PhoneResultNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInputNavigatorFactory_Factory implements Factory<AuthInputNavigatorFactory> {
  private final Provider<EmailResultNavigator> emailResultNavigatorProvider;

  private final Provider<PhoneResultNavigator> phoneResultNavigatorProvider;

  public AuthInputNavigatorFactory_Factory(
      Provider<EmailResultNavigator> emailResultNavigatorProvider,
      Provider<PhoneResultNavigator> phoneResultNavigatorProvider) {
    this.emailResultNavigatorProvider = emailResultNavigatorProvider;
    this.phoneResultNavigatorProvider = phoneResultNavigatorProvider;
  }

  @Override
  public AuthInputNavigatorFactory get() {
    // The factory holds no cached result, so each call builds a new AuthInputNavigatorFactory.
    // Whether the two navigators are also new on each call depends on how their providers are
    // scoped.
    return newInstance(emailResultNavigatorProvider.get(), phoneResultNavigatorProvider.get());
  }

  public static AuthInputNavigatorFactory_Factory create(
      Provider<EmailResultNavigator> emailResultNavigatorProvider,
      Provider<PhoneResultNavigator> phoneResultNavigatorProvider) {
    return new AuthInputNavigatorFactory_Factory(emailResultNavigatorProvider, phoneResultNavigatorProvider);
  }

  /**
   * A static route that skips the providers, for callers that already hold both navigators.
   * Arguments pass straight to the constructor with no null check here.
   */
  public static AuthInputNavigatorFactory newInstance(
      EmailResultNavigator emailResultNavigator, PhoneResultNavigator phoneResultNavigator) {
    return new AuthInputNavigatorFactory(emailResultNavigator, phoneResultNavigator);
  }
}
