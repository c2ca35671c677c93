/*
 * Provides LoginNavigator instances from NavigatorModule. get() forwards to the static
 * provideLoginNavigator, which asks the module on every request and turns a null into a
 * NullPointerException.
 */
package com.ralbeno.ui.navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideLoginNavigatorFactory implements Factory<LoginNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideLoginNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public LoginNavigator get() {
    return provideLoginNavigator(module);
  }

  public static NavigatorModule_ProvideLoginNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideLoginNavigatorFactory(module);
  }

  public static LoginNavigator provideLoginNavigator(NavigatorModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLoginNavigator());
  }
}
