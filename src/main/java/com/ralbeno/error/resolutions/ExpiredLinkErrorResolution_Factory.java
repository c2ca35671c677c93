/*
 * Creates an ExpiredLinkErrorResolution from an ErrorView supplied by its provider. get() resolves
 * the view at call time and passes it to newInstance, which runs the constructor for a new object
 * on each call.
 */
package com.ralbeno.error.resolutions;

import com.ralbeno.ui.error.ErrorView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpiredLinkErrorResolution_Factory implements Factory<ExpiredLinkErrorResolution> {
  private final Provider<ErrorView> errorViewProvider;

  public ExpiredLinkErrorResolution_Factory(Provider<ErrorView> errorViewProvider) {
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public ExpiredLinkErrorResolution get() {
    // No ErrorView is stored here, so each call gets whatever the provider returns at that moment.
    return newInstance(errorViewProvider.get());
  }

  public static ExpiredLinkErrorResolution_Factory create(Provider<ErrorView> errorViewProvider) {
    return new ExpiredLinkErrorResolution_Factory(errorViewProvider);
  }

  public static ExpiredLinkErrorResolution newInstance(ErrorView errorView) {
    return new ExpiredLinkErrorResolution(errorView);
  }
}
