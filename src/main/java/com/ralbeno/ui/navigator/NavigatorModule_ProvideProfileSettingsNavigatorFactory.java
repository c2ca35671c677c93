/*
 * Supplies ProfileSettingsNavigator instances to Dagger. get() delegates to the static
 * provideProfileSettingsNavigator, which calls the module's method of the same name, so the module
 * is the only dependency and the only stored state.
 */
package com.ralbeno.ui.navigator;

import com.ralbeno.ui.main.profile.settings.ProfileSettingsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideProfileSettingsNavigatorFactory implements Factory<ProfileSettingsNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideProfileSettingsNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public ProfileSettingsNavigator get() {
    return provideProfileSettingsNavigator(module);
  }

  public static NavigatorModule_ProvideProfileSettingsNavigatorFactory create(
      NavigatorModule module) {
    return new NavigatorModule_ProvideProfileSettingsNavigatorFactory(module);
  }

  public static ProfileSettingsNavigator provideProfileSettingsNavigator(NavigatorModule instance) {
    // A null from the module is rejected with a NullPointerException, so get() returns either a
    // navigator or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileSettingsNavigator());
  }
}
