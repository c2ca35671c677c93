/*
 * Supplies SettingsNavigator instances to Dagger by delegating each get() to
 * NavigatorModule.provideSettingsNavigator on the module given at construction.
 */
package com.ralbeno.ui.navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideSettingsNavigatorFactory implements Factory<SettingsNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideSettingsNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public SettingsNavigator get() {
    return provideSettingsNavigator(module);
  }

  public static NavigatorModule_ProvideSettingsNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideSettingsNavigatorFactory(module);
  }

  public static SettingsNavigator provideSettingsNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsNavigator());
  }
}
