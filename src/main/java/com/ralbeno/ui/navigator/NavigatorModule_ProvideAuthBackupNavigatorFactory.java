/*
 * Wraps NavigatorModule.provideAuthBackupNavigator() as a Dagger Factory that takes no other
 * dependencies. get() and the static provideAuthBackupNavigator do the same work, and a null from
 * the module is turned into a NullPointerException. Whether each call yields a new navigator is
 * decided by the module.
 */
package com.ralbeno.ui.navigator;

import com.ralbeno.ui.onboarding.auth.backup.AuthBackupNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideAuthBackupNavigatorFactory implements Factory<AuthBackupNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideAuthBackupNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public AuthBackupNavigator get() {
    return provideAuthBackupNavigator(module);
  }

  public static NavigatorModule_ProvideAuthBackupNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideAuthBackupNavigatorFactory(module);
  }

  public static AuthBackupNavigator provideAuthBackupNavigator(NavigatorModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthBackupNavigator());
  }
}
