/*
 * Builds HostSearchInteractor objects for Dagger: get() pulls a VmsApi from the stored provider
 * and hands it to newInstance, which calls the constructor.
 */
package com.ralbeno.ui.main.home.forward.interactor;

import com.ralbeno.api.vms.VmsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HostSearchInteractor_Factory implements Factory<HostSearchInteractor> {
  private final Provider<VmsApi> vmsApiProvider;

  public HostSearchInteractor_Factory(Provider<VmsApi> vmsApiProvider) {
    this.vmsApiProvider = vmsApiProvider;
  }

  @Override
  public HostSearchInteractor get() {
    // Each call constructs a new interactor, and whether the VmsApi is shared depends on the
    // provider passed to create().
    return newInstance(vmsApiProvider.get());
  }

  public static HostSearchInteractor_Factory create(Provider<VmsApi> vmsApiProvider) {
    return new HostSearchInteractor_Factory(vmsApiProvider);
  }

  public static HostSearchInteractor newInstance(VmsApi vmsApi) {
    return new HostSearchInteractor(vmsApi);
  }
}
