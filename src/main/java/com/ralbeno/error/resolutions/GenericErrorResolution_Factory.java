/*
 * Builds a GenericErrorResolution around an ErrorView from the injected provider. get() fetches
 * the view and delegates to newInstance, which constructs a new resolution each time.
 */
package com.ralbeno.error.resolutions;

import com.ralbeno.ui.error.ErrorView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericErrorResolution_Factory implements Factory<GenericErrorResolution> {
  private final Provider<ErrorView> errorViewProvider;

  public GenericErrorResolution_Factory(Provider<ErrorView> errorViewProvider) {
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public GenericErrorResolution get() {
    // Resolving the view here, rather than in the constructor, keeps creation of the factory free
    // of side effects.
    return newInstance(errorViewProvider.get());
  }

  public static GenericErrorResolution_Factory create(Provider<ErrorView> errorViewProvider) {
    return new GenericErrorResolution_Factory(errorViewProvider);
  }

  public static GenericErrorResolution newInstance(ErrorView errorView) {
    return new GenericErrorResolution(errorView);
  }
}
