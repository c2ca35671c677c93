/*
 * Supplies GetAvailableCompartmentSizesInteractor instances from a single OpsApi Provider. get()
 * reads the Provider once and passes the value to newInstance, which calls the constructor.
 * create() is a static form of the constructor.
 */
package com.ralbeno.ui.main.start.interactor;

import com.ralbeno.api.ops.OpsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAvailableCompartmentSizesInteractor_Factory implements Factory<GetAvailableCompartmentSizesInteractor> {
  private final Provider<OpsApi> opsApiProvider;

  public GetAvailableCompartmentSizesInteractor_Factory(Provider<OpsApi> opsApiProvider) {
    this.opsApiProvider = opsApiProvider;
  }

  @Override
  public GetAvailableCompartmentSizesInteractor get() {
    // Each call yields a new interactor, because newInstance always constructs one.
    return newInstance(opsApiProvider.get());
  }

  public static GetAvailableCompartmentSizesInteractor_Factory create(
      Provider<OpsApi> opsApiProvider) {
    return new GetAvailableCompartmentSizesInteractor_Factory(opsApiProvider);
  }

  public static GetAvailableCompartmentSizesInteractor newInstance(OpsApi opsApi) {
    return new GetAvailableCompartmentSizesInteractor(opsApi);
  }
}
