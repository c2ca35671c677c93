/*
 * Supplies SnoozeVisitorInteractor objects to Dagger from a VmsApi and a UserRepresentation. get()
 * resolves the stored providers and passes their values to newInstance in constructor order.
 * create() only wraps the providers.
 */
package com.ralbeno.ui.main.home.interactor;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.vms.VmsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnoozeVisitorInteractor_Factory implements Factory<SnoozeVisitorInteractor> {
  private final Provider<VmsApi> vmsApiProvider;

  private final Provider<UserRepresentation> userProvider;

  public SnoozeVisitorInteractor_Factory(Provider<VmsApi> vmsApiProvider,
      Provider<UserRepresentation> userProvider) {
    this.vmsApiProvider = vmsApiProvider;
    this.userProvider = userProvider;
  }

  @Override
  public SnoozeVisitorInteractor get() {
    // Builds a new interactor per call. This factory caches neither the interactor nor the
    // provider values.
    return newInstance(vmsApiProvider.get(), userProvider.get());
  }

  public static SnoozeVisitorInteractor_Factory create(Provider<VmsApi> vmsApiProvider,
      Provider<UserRepresentation> userProvider) {
    return new SnoozeVisitorInteractor_Factory(vmsApiProvider, userProvider);
  }

  public static SnoozeVisitorInteractor newInstance(VmsApi vmsApi, UserRepresentation user) {
    return new SnoozeVisitorInteractor(vmsApi, user);
  }
}
