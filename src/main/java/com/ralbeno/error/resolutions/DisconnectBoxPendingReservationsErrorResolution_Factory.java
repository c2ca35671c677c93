/*
 * Creates a DisconnectBoxPendingReservationsErrorResolution from an ErrorView taken from the
 * injected provider. get() resolves the view at call time and passes it to newInstance, which runs
 * the constructor, so successive calls yield separate resolution objects.
 */
package com.ralbeno.error.resolutions;

import com.ralbeno.ui.error.ErrorView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisconnectBoxPendingReservationsErrorResolution_Factory implements Factory<DisconnectBoxPendingReservationsErrorResolution> {
  private final Provider<ErrorView> errorViewProvider;

  public DisconnectBoxPendingReservationsErrorResolution_Factory(
      Provider<ErrorView> errorViewProvider) {
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public DisconnectBoxPendingReservationsErrorResolution get() {
    // The view is not kept between calls, so whether resolutions share one ErrorView depends on
    // that provider.
    return newInstance(errorViewProvider.get());
  }

  public static DisconnectBoxPendingReservationsErrorResolution_Factory create(
      Provider<ErrorView> errorViewProvider) {
    return new DisconnectBoxPendingReservationsErrorResolution_Factory(errorViewProvider);
  }

  public static DisconnectBoxPendingReservationsErrorResolution newInstance(ErrorView errorView) {
    return new DisconnectBoxPendingReservationsErrorResolution(errorView);
  }
}
