/*
 * Supplies OnboardingNavigator instances to Dagger by handing each get() to
 * NavigatorModule.provideOnboardingNavigator, which takes no dependencies, so the module is the
 * only state held.
 */
package com.ralbeno.ui.navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideOnboardingNavigatorFactory implements Factory<OnboardingNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideOnboardingNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public OnboardingNavigator get() {
    return provideOnboardingNavigator(module);
  }

  public static NavigatorModule_ProvideOnboardingNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideOnboardingNavigatorFactory(module);
  }

  public static OnboardingNavigator provideOnboardingNavigator(NavigatorModule instance) {
    // A null result from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingNavigator());
  }
}
