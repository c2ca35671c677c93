/*
 * Supplies ForwardVisitorInteractor objects to Dagger from a VmsApi provider and a
 * UserRepresentation provider. Unlike the message factories, the VmsApi comes first here, matching
 * this interactor's constructor. Providers are held until get() asks for values.
 */
package com.ralbeno.ui.main.home.interactor;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.vms.VmsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForwardVisitorInteractor_Factory implements Factory<ForwardVisitorInteractor> {
  private final Provider<VmsApi> vmsApiProvider;

  private final Provider<UserRepresentation> userProvider;

  public ForwardVisitorInteractor_Factory(Provider<VmsApi> vmsApiProvider,
      Provider<UserRepresentation> userProvider) {
    this.vmsApiProvider = vmsApiProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ForwardVisitorInteractor get() {
    // Resolves both providers on every call, VmsApi then user, and builds a new interactor from
    // what they return.
    return newInstance(vmsApiProvider.get(), userProvider.get());
  }

  public static ForwardVisitorInteractor_Factory create(Provider<VmsApi> vmsApiProvider,
      Provider<UserRepresentation> userProvider) {
    return new ForwardVisitorInteractor_Factory(vmsApiProvider, userProvider);
  }

  public static ForwardVisitorInteractor newInstance(VmsApi vmsApi, UserRepresentation user) {
    return new ForwardVisitorInteractor(vmsApi, user);
  }
}
