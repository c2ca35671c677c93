/*
 * Creates a DisconnectBoxMayorErrorResolution around an ErrorView that its single provider
 * supplies. get() resolves the view and delegates to newInstance, which builds a new resolution
 * each time.
 */
package com.ralbeno.error.resolutions;

import com.ralbeno.ui.error.ErrorView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisconnectBoxMayorErrorResolution_Factory implements Factory<DisconnectBoxMayorErrorResolution> {
  private final Provider<ErrorView> errorViewProvider;

  public DisconnectBoxMayorErrorResolution_Factory(Provider<ErrorView> errorViewProvider) {
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public DisconnectBoxMayorErrorResolution get() {
    // The ErrorView is requested on every call, so this factory never holds a view itself.
    return newInstance(errorViewProvider.get());
  }

  public static DisconnectBoxMayorErrorResolution_Factory create(
      Provider<ErrorView> errorViewProvider) {
    return new DisconnectBoxMayorErrorResolution_Factory(errorViewProvider);
  }

  public static DisconnectBoxMayorErrorResolution newInstance(ErrorView errorView) {
    return new DisconnectBoxMayorErrorResolution(errorView);
  }
}
