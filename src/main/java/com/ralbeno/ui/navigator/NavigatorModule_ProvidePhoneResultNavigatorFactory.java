/*
 * Supplies PhoneResultNavigator instances to Dagger. Each get() calls
 * NavigatorModule.providePhoneResultNavigator on the module passed to the constructor or to
 * create.
 */
package com.ralbeno.ui.navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvidePhoneResultNavigatorFactory implements Factory<PhoneResultNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvidePhoneResultNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public PhoneResultNavigator get() {
    return providePhoneResultNavigator(module);
  }

  public static NavigatorModule_ProvidePhoneResultNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvidePhoneResultNavigatorFactory(module);
  }

  public static PhoneResultNavigator providePhoneResultNavigator(NavigatorModule instance) {
    // The module's result is checked for null here, and a null throws a NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneResultNavigator());
  }
}
