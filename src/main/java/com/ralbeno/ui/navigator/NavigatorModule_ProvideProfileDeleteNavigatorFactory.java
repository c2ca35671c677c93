/*
 * Supplies ProfileDeleteNavigator instances to Dagger by calling
 * NavigatorModule.provideProfileDeleteNavigator on the stored module for each get(). The static
 * create and provider methods expose the same path without holding a factory.
 */
package com.ralbeno.ui.navigator;

import com.ralbeno.ui.main.profile.details.delete.ProfileDeleteNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideProfileDeleteNavigatorFactory implements Factory<ProfileDeleteNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideProfileDeleteNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public ProfileDeleteNavigator get() {
    return provideProfileDeleteNavigator(module);
  }

  public static NavigatorModule_ProvideProfileDeleteNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideProfileDeleteNavigatorFactory(module);
  }

  public static ProfileDeleteNavigator provideProfileDeleteNavigator(NavigatorModule instance) {
    // Throws a NullPointerException when the module returns null, so no null navigator leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileDeleteNavigator());
  }
}
