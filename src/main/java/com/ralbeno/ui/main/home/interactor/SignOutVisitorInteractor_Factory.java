/*
 * Supplies SignOutVisitorInteractor objects to Dagger by resolving a VmsApi provider and a
 * UserRepresentation provider and handing both to the constructor through newInstance. The
 * providers are only stored by create() and the constructor.
 */
package com.ralbeno.ui.main.home.interactor;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.vms.VmsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignOutVisitorInteractor_Factory implements Factory<SignOutVisitorInteractor> {
  private final Provider<VmsApi> vmsApiProvider;

  private final Provider<UserRepresentation> userProvider;

  public SignOutVisitorInteractor_Factory(Provider<VmsApi> vmsApiProvider,
      Provider<UserRepresentation> userProvider) {
    this.vmsApiProvider = vmsApiProvider;
    this.userProvider = userProvider;
  }

  @Override
  public SignOutVisitorInteractor get() {
    // Both providers are queried on every call, VmsApi first, so each interactor sees the values
    // they return at that moment.
    return newInstance(vmsApiProvider.get(), userProvider.get());
  }

  public static SignOutVisitorInteractor_Factory create(Provider<VmsApi> vmsApiProvider,
      Provider<UserRepresentation> userProvider) {
    return new SignOutVisitorInteractor_Factory(vmsApiProvider, userProvider);
  }

  public static SignOutVisitorInteractor newInstance(VmsApi vmsApi, UserRepresentation user) {
    return new SignOutVisitorInteractor(vmsApi, user);
  }
}
