/*
 * Supplies the HomeNavigators object built by NavigatorModule. Each request, through get() or the
 * static provideHomeNavigators, calls the module again. A null result is rejected with a
 * NullPointerException, and instance sharing is left to the module.
 */
package com.ralbeno.ui.navigator;

import com.ralbeno.ui.main.home.navigator.HomeNavigators;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideHomeNavigatorsFactory implements Factory<HomeNavigators> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideHomeNavigatorsFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public HomeNavigators get() {
    return provideHomeNavigators(module);
  }

  public static NavigatorModule_ProvideHomeNavigatorsFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideHomeNavigatorsFactory(module);
  }

  public static HomeNavigators provideHomeNavigators(NavigatorModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideHomeNavigators());
  }
}
