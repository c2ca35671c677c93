/*
 * Builds OnboardingNavigator objects for Dagger by calling the OnboardingNavigator constructor
 * with a Context taken from the provider on each get(). Each get() therefore creates a new
 * navigator.
 */
package com.ralbeno.ui.navigator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingNavigator_Factory implements Factory<OnboardingNavigator> {
  private final Provider<Context> contextProvider;

  public OnboardingNavigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingNavigator get() {
    // The Context is fetched at call time, so every get() reads the provider again.
    return newInstance(contextProvider.get());
  }

  public static OnboardingNavigator_Factory create(Provider<Context> contextProvider) {
    return new OnboardingNavigator_Factory(contextProvider);
  }

  public static OnboardingNavigator newInstance(Context context) {
    // No null check is needed here because a constructor cannot return null.
    return new OnboardingNavigator(context);
  }
}
