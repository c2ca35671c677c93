/*
 * Supplies PickUpVisitorInteractor objects to Dagger by resolving a VmsApi and a
 * UserRepresentation and passing them, in that order, to the constructor via newInstance. create()
 * and the constructor only keep the providers for later use.
 */
package com.ralbeno.ui.main.home.interactor;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.vms.VmsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUpVisitorInteractor_Factory implements Factory<PickUpVisitorInteractor> {
  private final Provider<VmsApi> vmsApiProvider;

  private final Provider<UserRepresentation> userProvider;

  public PickUpVisitorInteractor_Factory(Provider<VmsApi> vmsApiProvider,
      Provider<UserRepresentation> userProvider) {
    this.vmsApiProvider = vmsApiProvider;
    this.userProvider = userProvider;
  }

  @Override
  public PickUpVisitorInteractor get() {
    // Every call invokes both providers and constructs a fresh interactor. Nothing is cached in
    // this factory.
    return newInstance(vmsApiProvider.get(), userProvider.get());
  }

  public static PickUpVisitorInteractor_Factory create(Provider<VmsApi> vmsApiProvider,
      Provider<UserRepresentation> userProvider) {
    return new PickUpVisitorInteractor_Factory(vmsApiProvider, userProvider);
  }

  public static PickUpVisitorInteractor newInstance(VmsApi vmsApi, UserRepresentation user) {
    return new PickUpVisitorInteractor(vmsApi, user);
  }
}
