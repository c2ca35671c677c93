/*
 * Supplies SearchResultNavigator instances to Dagger. Each get() calls
 * NavigatorModule.provideSearchResultNavigator on the stored module, with no other inputs.
 */
package com.ralbeno.ui.navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideSearchResultNavigatorFactory implements Factory<SearchResultNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideSearchResultNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public SearchResultNavigator get() {
    return provideSearchResultNavigator(module);
  }

  public static NavigatorModule_ProvideSearchResultNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideSearchResultNavigatorFactory(module);
  }

  public static SearchResultNavigator provideSearchResultNavigator(NavigatorModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // result is always non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchResultNavigator());
  }
}
