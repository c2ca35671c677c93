/*
 * Supplies ProfileDeleteConfirmNavigator instances to Dagger. get() forwards to the static
 * provider method, which calls NavigatorModule.provideProfileDeleteConfirmNavigator with no other
 * dependencies. Whatever the module returns on each call is passed through unchanged.
 */
package com.ralbeno.ui.navigator;

import com.ralbeno.ui.main.profile.details.delete.confirm.ProfileDeleteConfirmNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideProfileDeleteConfirmNavigatorFactory implements Factory<ProfileDeleteConfirmNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideProfileDeleteConfirmNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public ProfileDeleteConfirmNavigator get() {
    return provideProfileDeleteConfirmNavigator(module);
  }

  public static NavigatorModule_ProvideProfileDeleteConfirmNavigatorFactory create(
      NavigatorModule module) {
    return new NavigatorModule_ProvideProfileDeleteConfirmNavigatorFactory(module);
  }

  public static ProfileDeleteConfirmNavigator provideProfileDeleteConfirmNavigator(
      NavigatorModule instance) {
    // A null from the module throws a NullPointerException here, so callers of get() can rely on a
    // non-null navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileDeleteConfirmNavigator());
  }
}
