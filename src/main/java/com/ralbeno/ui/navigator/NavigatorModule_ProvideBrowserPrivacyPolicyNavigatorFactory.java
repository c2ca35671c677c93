/*
 * Supplies a BrowserPrivacyPolicyNavigator that NavigatorModule builds from a
 * ChangeLanguageInteractor. The factory keeps the module and a Provider for the interactor. get()
 * resolves the interactor and passes it to the static method, which a component can also call
 * directly with an interactor it already has.
 */
package com.ralbeno.ui.navigator;

import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigatorModule_ProvideBrowserPrivacyPolicyNavigatorFactory implements Factory<BrowserPrivacyPolicyNavigator> {
  private final NavigatorModule module;

  private final Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider;

  public NavigatorModule_ProvideBrowserPrivacyPolicyNavigatorFactory(NavigatorModule module,
      Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider) {
    this.module = module;
    this.changeLanguageInteractorProvider = changeLanguageInteractorProvider;
  }

  @Override
  public BrowserPrivacyPolicyNavigator get() {
    // A ChangeLanguageInteractor is requested from its provider on every call, before the module
    // runs.
    return provideBrowserPrivacyPolicyNavigator(module, changeLanguageInteractorProvider.get());
  }

  public static NavigatorModule_ProvideBrowserPrivacyPolicyNavigatorFactory create(
      NavigatorModule module,
      Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider) {
    return new NavigatorModule_ProvideBrowserPrivacyPolicyNavigatorFactory(module, changeLanguageInteractorProvider);
  }

  public static BrowserPrivacyPolicyNavigator provideBrowserPrivacyPolicyNavigator(
      NavigatorModule module, ChangeLanguageInteractor changeLanguageInteractor) {
    // A null from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBrowserPrivacyPolicyNavigator(changeLanguageInteractor));
  }
}
