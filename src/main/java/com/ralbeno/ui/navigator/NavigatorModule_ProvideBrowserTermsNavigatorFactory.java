/*
 * Supplies the BrowserTermsNavigator that DaggerReturnConfirmComponent passes to the ReturnConfirm
 * presenter; NavigatorModule builds it from a ChangeLanguageInteractor. The instance path resolves
 * the interactor from its Provider. The static provideBrowserTermsNavigator is what that component
 * calls, with the interactor taken from AppGraph.
 */
package com.ralbeno.ui.navigator;

import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigatorModule_ProvideBrowserTermsNavigatorFactory implements Factory<BrowserTermsNavigator> {
  private final NavigatorModule module;

  private final Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider;

  public NavigatorModule_ProvideBrowserTermsNavigatorFactory(NavigatorModule module,
      Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider) {
    this.module = module;
    this.changeLanguageInteractorProvider = changeLanguageInteractorProvider;
  }

  @Override
  public BrowserTermsNavigator get() {
    // Each call asks the provider for a ChangeLanguageInteractor before invoking the module.
    return provideBrowserTermsNavigator(module, changeLanguageInteractorProvider.get());
  }

  public static NavigatorModule_ProvideBrowserTermsNavigatorFactory create(NavigatorModule module,
      Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider) {
    return new NavigatorModule_ProvideBrowserTermsNavigatorFactory(module, changeLanguageInteractorProvider);
  }

  public static BrowserTermsNavigator provideBrowserTermsNavigator(NavigatorModule module,
      ChangeLanguageInteractor changeLanguageInteractor) {
    // A null navigator from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBrowserTermsNavigator(changeLanguageInteractor));
  }
}
