/*
 * Creates LocationGetter objects from an RxPermissions instance and a LocationInteractor, each
 * fetched from its own provider. The factory keeps the two providers given to its constructor or
 * to create, and get resolves both on every call before handing them to newInstance, which runs
 * the LocationGetter constructor directly.
 */
package com.ralbeno.utils.location;

import com.ralbeno.ui.main.connect.interactor.LocationInteractor;
import com.tbruyelle.rxpermissions3.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationGetter_Factory implements Factory<LocationGetter> {
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  public LocationGetter_Factory(Provider<RxPermissions> rxPermissionsProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.locationInteractorProvider = locationInteractorProvider;
  }

  @Override
  public LocationGetter get() {
    // Nothing is cached here; each call produces a new LocationGetter around whatever the two
    // providers return at that moment.
    return newInstance(rxPermissionsProvider.get(), locationInteractorProvider.get());
  }

  public static LocationGetter_Factory create(Provider<RxPermissions> rxPermissionsProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    return new LocationGetter_Factory(rxPermissionsProvider, locationInteractorProvider);
  }

  public static LocationGetter newInstance(RxPermissions rxPermissions,
      LocationInteractor locationInteractor) {
    return new LocationGetter(rxPermissions, locationInteractor);
  }
}
