/*
 * Builds a NoInternetErrorResolution from an ErrorView that its provider supplies. get() resolves
 * the view at call time and delegates to newInstance, which calls the constructor, so every get()
 * returns a new object.
 */
package com.ralbeno.error.resolutions;

import com.ralbeno.ui.error.ErrorView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoInternetErrorResolution_Factory implements Factory<NoInternetErrorResolution> {
  private final Provider<ErrorView> errorViewProvider;

  public NoInternetErrorResolution_Factory(Provider<ErrorView> errorViewProvider) {
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public NoInternetErrorResolution get() {
    // No view or resolution is cached, so repeated get() calls repeat the provider lookup.
    return newInstance(errorViewProvider.get());
  }

  public static NoInternetErrorResolution_Factory create(Provider<ErrorView> errorViewProvider) {
    return new NoInternetErrorResolution_Factory(errorViewProvider);
  }

  public static NoInternetErrorResolution newInstance(ErrorView errorView) {
    return new NoInternetErrorResolution(errorView);
  }
}
