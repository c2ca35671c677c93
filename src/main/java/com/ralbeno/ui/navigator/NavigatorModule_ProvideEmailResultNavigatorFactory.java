/*
 * Wraps NavigatorModule.provideEmailResultNavigator() in a Factory whose only input is the module.
 * Both get() and the static provideEmailResultNavigator call the module each time and turn a null
 * result into a NullPointerException.
 */
package com.ralbeno.ui.navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideEmailResultNavigatorFactory implements Factory<EmailResultNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideEmailResultNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public EmailResultNavigator get() {
    return provideEmailResultNavigator(module);
  }

  public static NavigatorModule_ProvideEmailResultNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideEmailResultNavigatorFactory(module);
  }

  public static EmailResultNavigator provideEmailResultNavigator(NavigatorModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideEmailResultNavigator());
  }
}
