/*
 * Turns NavigatorModule.provideBrowserHelpNavigator() into a Factory. Unlike the terms and
 * privacy-policy factories, it needs no ChangeLanguageInteractor. A null from the module throws a
 * NullPointerException, and the module alone decides whether instances are shared.
 */
package com.ralbeno.ui.navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideBrowserHelpNavigatorFactory implements Factory<BrowserHelpNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideBrowserHelpNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public BrowserHelpNavigator get() {
    return provideBrowserHelpNavigator(module);
  }

  public static NavigatorModule_ProvideBrowserHelpNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideBrowserHelpNavigatorFactory(module);
  }

  public static BrowserHelpNavigator provideBrowserHelpNavigator(NavigatorModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideBrowserHelpNavigator());
  }
}
