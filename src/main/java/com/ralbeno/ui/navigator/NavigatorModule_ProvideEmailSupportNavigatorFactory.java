/*
 * Hands out the EmailSupportNavigator produced by NavigatorModule. Nothing is cached here: every
 * get() or static provideEmailSupportNavigator call goes back to
 * module.provideEmailSupportNavigator(). A null from that call raises a NullPointerException, so
 * injected fields are never null.
 */
package com.ralbeno.ui.navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideEmailSupportNavigatorFactory implements Factory<EmailSupportNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideEmailSupportNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public EmailSupportNavigator get() {
    return provideEmailSupportNavigator(module);
  }

  public static NavigatorModule_ProvideEmailSupportNavigatorFactory create(
      NavigatorModule module) {
    return new NavigatorModule_ProvideEmailSupportNavigatorFactory(module);
  }

  public static EmailSupportNavigator provideEmailSupportNavigator(NavigatorModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideEmailSupportNavigator());
  }
}
