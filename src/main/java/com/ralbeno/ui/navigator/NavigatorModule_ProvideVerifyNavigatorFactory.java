/*
 * Supplies VerifyNavigator instances to Dagger. Each get() forwards to
 * NavigatorModule.provideVerifyNavigator on the module passed to the constructor or to create.
 */
package com.ralbeno.ui.navigator;

import com.ralbeno.ui.onboarding.verify.VerifyNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideVerifyNavigatorFactory implements Factory<VerifyNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideVerifyNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public VerifyNavigator get() {
    return provideVerifyNavigator(module);
  }

  public static NavigatorModule_ProvideVerifyNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideVerifyNavigatorFactory(module);
  }

  public static VerifyNavigator provideVerifyNavigator(NavigatorModule instance) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException before it
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyNavigator());
  }
}
