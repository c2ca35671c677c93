/*
 * Builds a TimeoutErrorResolution around an ErrorView from its provider. get() resolves the view
 * on each call and passes it to newInstance, which runs the constructor directly.
 */
package com.ralbeno.error.resolutions;

import com.ralbeno.ui.error.ErrorView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeoutErrorResolution_Factory implements Factory<TimeoutErrorResolution> {
  private final Provider<ErrorView> errorViewProvider;

  public TimeoutErrorResolution_Factory(Provider<ErrorView> errorViewProvider) {
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public TimeoutErrorResolution get() {
    // The ErrorView is requested anew on every call, and this factory keeps no reference to it
    // afterwards.
    return newInstance(errorViewProvider.get());
  }

  public static TimeoutErrorResolution_Factory create(Provider<ErrorView> errorViewProvider) {
    return new TimeoutErrorResolution_Factory(errorViewProvider);
  }

  public static TimeoutErrorResolution newInstance(ErrorView errorView) {
    return new TimeoutErrorResolution(errorView);
  }
}
