/*
 * Supplies OnboardingTermsNavigator instances to Dagger. Each get() is forwarded to
 * NavigatorModule.provideOnboardingTermsNavigator, and create and the static method give the same
 * result without a field lookup.
 */
package com.ralbeno.ui.navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideOnboardingTermsNavigatorFactory implements Factory<OnboardingTermsNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideOnboardingTermsNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public OnboardingTermsNavigator get() {
    return provideOnboardingTermsNavigator(module);
  }

  public static NavigatorModule_ProvideOnboardingTermsNavigatorFactory create(
      NavigatorModule module) {
    return new NavigatorModule_ProvideOnboardingTermsNavigatorFactory(module);
  }

  public static OnboardingTermsNavigator provideOnboardingTermsNavigator(NavigatorModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so no
    // null is ever injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingTermsNavigator());
  }
}
