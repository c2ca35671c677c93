package com.ralbeno.ui.navigator;

import com.ralbeno.ui.main.profile.bringmekey.navigator.RalbenoKeyNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks NavigatorModule for a RalbenoKeyNavigator on every get(). Whether the instance is shared is
 * decided by the module.
 */
public final class NavigatorModule_ProvideRalbenoKeyNavigatorFactory implements Factory<RalbenoKeyNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideRalbenoKeyNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public RalbenoKeyNavigator get() {
    return provideRalbenoKeyNavigator(module);
  }

  public static NavigatorModule_ProvideRalbenoKeyNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideRalbenoKeyNavigatorFactory(module);
  }

  public static RalbenoKeyNavigator provideRalbenoKeyNavigator(NavigatorModule module) {
    // Throws if the module returns null, so callers can rely on a non-null RalbenoKeyNavigator.
    return Preconditions.checkNotNullFromProvides(module.provideRalbenoKeyNavigator());
  }
}
