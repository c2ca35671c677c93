/*
 * Supplies SplashNavigator instances to Dagger. get() calls NavigatorModule.provideSplashNavigator
 * through the static provider method.
 */
package com.ralbeno.ui.navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideSplashNavigatorFactory implements Factory<SplashNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideSplashNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public SplashNavigator get() {
    return provideSplashNavigator(module);
  }

  public static NavigatorModule_ProvideSplashNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideSplashNavigatorFactory(module);
  }

  public static SplashNavigator provideSplashNavigator(NavigatorModule instance) {
    // If the module returns null, this throws a NullPointerException, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashNavigator());
  }
}
