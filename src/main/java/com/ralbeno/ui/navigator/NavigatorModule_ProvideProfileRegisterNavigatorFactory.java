/*
 * Supplies ProfileRegisterNavigator instances to Dagger. Each get() calls
 * NavigatorModule.provideProfileRegisterNavigator on the module kept from construction.
 */
package com.ralbeno.ui.navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideProfileRegisterNavigatorFactory implements Factory<ProfileRegisterNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideProfileRegisterNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public ProfileRegisterNavigator get() {
    return provideProfileRegisterNavigator(module);
  }

  public static NavigatorModule_ProvideProfileRegisterNavigatorFactory create(
      NavigatorModule module) {
    return new NavigatorModule_ProvideProfileRegisterNavigatorFactory(module);
  }

  public static ProfileRegisterNavigator provideProfileRegisterNavigator(NavigatorModule instance) {
    // If the module returns null, this throws a NullPointerException rather than handing null to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRegisterNavigator());
  }
}
