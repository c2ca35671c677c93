/*
 * Supplies DeleteMessageInteractor objects to Dagger from a UserRepresentation and a ComApi,
 * passing both to the constructor through newInstance. create() and the public constructor only
 * store the providers. Nothing is resolved until get() runs.
 */
package com.ralbeno.ui.main.home.interactor;

import com.ralbeno.api.com.ComApi;
import com.ralbeno.api.model.UserRepresentation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMessageInteractor_Factory implements Factory<DeleteMessageInteractor> {
  private final Provider<UserRepresentation> userProvider;

  private final Provider<ComApi> comApiProvider;

  public DeleteMessageInteractor_Factory(Provider<UserRepresentation> userProvider,
      Provider<ComApi> comApiProvider) {
    this.userProvider = userProvider;
    this.comApiProvider = comApiProvider;
  }

  @Override
  public DeleteMessageInteractor get() {
    // Providers are read user first, then ComApi, matching the constructor's parameter order. Each
    // call builds a new interactor from their current values.
    return newInstance(userProvider.get(), comApiProvider.get());
  }

  public static DeleteMessageInteractor_Factory create(Provider<UserRepresentation> userProvider,
      Provider<ComApi> comApiProvider) {
    return new DeleteMessageInteractor_Factory(userProvider, comApiProvider);
  }

  public static DeleteMessageInteractor newInstance(UserRepresentation user, ComApi comApi) {
    return new DeleteMessageInteractor(user, comApi);
  }
}
