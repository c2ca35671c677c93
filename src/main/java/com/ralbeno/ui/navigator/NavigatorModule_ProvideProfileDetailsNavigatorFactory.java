/*
 * Supplies ProfileDetailsNavigator instances to Dagger. Each get() goes through the static
 * provideProfileDetailsNavigator, which asks the stored NavigatorModule for a navigator and takes
 * no further dependencies. create wraps the constructor.
 */
package com.ralbeno.ui.navigator;

import com.ralbeno.ui.main.profile.details.navigator.ProfileDetailsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideProfileDetailsNavigatorFactory implements Factory<ProfileDetailsNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideProfileDetailsNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public ProfileDetailsNavigator get() {
    return provideProfileDetailsNavigator(module);
  }

  public static NavigatorModule_ProvideProfileDetailsNavigatorFactory create(
      NavigatorModule module) {
    return new NavigatorModule_ProvideProfileDetailsNavigatorFactory(module);
  }

  public static ProfileDetailsNavigator provideProfileDetailsNavigator(NavigatorModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of a
    // null injection.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileDetailsNavigator());
  }
}
