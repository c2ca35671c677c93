/*
 * Builds a DeliveriesInteractor from a user, execution threads and an ops API, each taken from its
 * own Provider. get() asks all three providers again on every call and passes the values to
 * newInstance, so nothing is cached here and every call yields a separate interactor.
 */
package com.ralbeno.ui.main.deliveries.domain;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.core.ExecutionThreads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveriesInteractor_Factory implements Factory<DeliveriesInteractor> {
  private final Provider<UserRepresentation> userProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<OpsApi> opsApiProvider;

  public DeliveriesInteractor_Factory(
      Provider<UserRepresentation> userProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<OpsApi> opsApiProvider) {
    this.userProvider = userProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.opsApiProvider = opsApiProvider;
  }

  @Override
  public DeliveriesInteractor get() {
    // The providers are read in constructor-parameter order, and whatever each returns, whether a
    // fresh object or a shared one, goes straight to the constructor.
    return newInstance(userProvider.get(), executionThreadsProvider.get(), opsApiProvider.get());
  }

  public static DeliveriesInteractor_Factory create(
      Provider<UserRepresentation> userProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<OpsApi> opsApiProvider) {
    return new DeliveriesInteractor_Factory(userProvider, executionThreadsProvider, opsApiProvider);
  }

  public static DeliveriesInteractor newInstance(
      UserRepresentation user, ExecutionThreads executionThreads, OpsApi opsApi) {
    // Performs no checks of its own, so a null argument reaches the DeliveriesInteractor
    // constructor unchanged.
    return new DeliveriesInteractor(user, executionThreads, opsApi);
  }
}
