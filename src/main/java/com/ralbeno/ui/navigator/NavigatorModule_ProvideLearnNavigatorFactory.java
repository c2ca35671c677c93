/*
 * Provides a LearnNavigator by calling NavigatorModule.provideLearnNavigator() on each get() or
 * static call. No other inputs are needed and no instance is kept here. A null from the module
 * causes a NullPointerException rather than an injected null.
 */
package com.ralbeno.ui.navigator;

import com.ralbeno.ui.main.profile.learn.navigator.LearnNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideLearnNavigatorFactory implements Factory<LearnNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideLearnNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public LearnNavigator get() {
    return provideLearnNavigator(module);
  }

  public static NavigatorModule_ProvideLearnNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideLearnNavigatorFactory(module);
  }

  public static LearnNavigator provideLearnNavigator(NavigatorModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLearnNavigator());
  }
}
