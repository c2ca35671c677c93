/*
 * Builds StaticMapInteractor instances from a Geocoder provider: get resolves the provider on
 * every call and returns a new interactor, while newInstance takes a Geocoder the caller already
 * holds.
 */
package com.ralbeno.ui.main.connect.box.interactor;

import android.location.Geocoder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticMapInteractor_Factory implements Factory<StaticMapInteractor> {
  private final Provider<Geocoder> geocoderProvider;

  public StaticMapInteractor_Factory(Provider<Geocoder> geocoderProvider) {
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public StaticMapInteractor get() {
    return newInstance(geocoderProvider.get());
  }

  public static StaticMapInteractor_Factory create(Provider<Geocoder> geocoderProvider) {
    return new StaticMapInteractor_Factory(geocoderProvider);
  }

  public static StaticMapInteractor newInstance(Geocoder geocoder) {
    return new StaticMapInteractor(geocoder);
  }
}
