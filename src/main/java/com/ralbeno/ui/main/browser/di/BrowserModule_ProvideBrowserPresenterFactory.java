/*
 * Adapts BrowserModule's presenter method to Dagger's Factory interface, so that a
 * BrowserPresenterImpl can be obtained on demand from an ErrorMap provider and an ErrorView
 * provider. Each get() pulls values from both providers and hands them, with the module, to the
 * static provideBrowserPresenter. The browser component also calls that static method directly.
 */
package com.ralbeno.ui.main.browser.di;

import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.error.ErrorView;
import com.ralbeno.ui.main.browser.BrowserPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowserModule_ProvideBrowserPresenterFactory implements Factory<BrowserPresenterImpl> {
  private final BrowserModule module;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<ErrorView> errorViewProvider;

  public BrowserModule_ProvideBrowserPresenterFactory(BrowserModule module,
      Provider<ErrorMap> errorMapProvider, Provider<ErrorView> errorViewProvider) {
    this.module = module;
    this.errorMapProvider = errorMapProvider;
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public BrowserPresenterImpl get() {
    // Both providers are queried on every call, ErrorMap first and then ErrorView, and nothing is
    // cached here.
    return provideBrowserPresenter(module, errorMapProvider.get(), errorViewProvider.get());
  }

  public static BrowserModule_ProvideBrowserPresenterFactory create(BrowserModule module,
      Provider<ErrorMap> errorMapProvider, Provider<ErrorView> errorViewProvider) {
    return new BrowserModule_ProvideBrowserPresenterFactory(module, errorMapProvider, errorViewProvider);
  }

  public static BrowserPresenterImpl provideBrowserPresenter(BrowserModule instance,
      ErrorMap errorMap, ErrorView errorView) {
    // If the module method returns null, this throws NullPointerException, so no caller of this
    // factory receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideBrowserPresenter(errorMap, errorView));
  }
}
