/*
 * Builds a NoAuthErrorResolution from an ErrorView taken from its provider. get() resolves the
 * view when called and hands it to newInstance, which calls the constructor directly.
 */
package com.ralbeno.error.resolutions;

import com.ralbeno.ui.error.ErrorView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoAuthErrorResolution_Factory implements Factory<NoAuthErrorResolution> {
  private final Provider<ErrorView> errorViewProvider;

  public NoAuthErrorResolution_Factory(Provider<ErrorView> errorViewProvider) {
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public NoAuthErrorResolution get() {
    // Each call produces a new resolution, and the ErrorView comes fresh from its provider.
    return newInstance(errorViewProvider.get());
  }

  public static NoAuthErrorResolution_Factory create(Provider<ErrorView> errorViewProvider) {
    return new NoAuthErrorResolution_Factory(errorViewProvider);
  }

  public static NoAuthErrorResolution newInstance(ErrorView errorView) {
    return new NoAuthErrorResolution(errorView);
  }
}
