/*
 * Creates a LocationInteractorRx by resolving a stored RxLocationManagerWrapper provider on each
 * get() call and wrapping the result through the static newInstance.
 */
package com.ralbeno.ui.main.connect.interactor;

import com.ralbeno.utils.location.RxLocationManagerWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationInteractorRx_Factory implements Factory<LocationInteractorRx> {
  private final Provider<RxLocationManagerWrapper> rxLocationProvider;

  public LocationInteractorRx_Factory(Provider<RxLocationManagerWrapper> rxLocationProvider) {
    this.rxLocationProvider = rxLocationProvider;
  }

  @Override
  public LocationInteractorRx get() {
    // A fresh interactor is built on every call around whatever wrapper the provider returns.
    return newInstance(rxLocationProvider.get());
  }

  public static LocationInteractorRx_Factory create(
      Provider<RxLocationManagerWrapper> rxLocationProvider) {
    return new LocationInteractorRx_Factory(rxLocationProvider);
  }

  public static LocationInteractorRx newInstance(RxLocationManagerWrapper rxLocation) {
    return new LocationInteractorRx(rxLocation);
  }
}
