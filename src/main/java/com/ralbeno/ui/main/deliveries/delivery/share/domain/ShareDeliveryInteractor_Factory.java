/*
 * Supplies ShareDeliveryInteractor to Dagger from providers of execution threads, the ops API and
 * the current user representation. get() resolves all three providers each time and forwards their
 * values to newInstance. That static method is the single place this class calls the constructor,
 * so the factory object and direct static callers build the interactor the same way.
 */
package com.ralbeno.ui.main.deliveries.delivery.share.domain;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.core.ExecutionThreads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDeliveryInteractor_Factory implements Factory<ShareDeliveryInteractor> {
  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<OpsApi> opsApiProvider;

  private final Provider<UserRepresentation> userProvider;

  public ShareDeliveryInteractor_Factory(Provider<ExecutionThreads> executionThreadsProvider,
      Provider<OpsApi> opsApiProvider, Provider<UserRepresentation> userProvider) {
    this.executionThreadsProvider = executionThreadsProvider;
    this.opsApiProvider = opsApiProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ShareDeliveryInteractor get() {
    // Each call builds a fresh interactor, and any sharing comes only from the scoping of the
    // providers passed in.
    return newInstance(executionThreadsProvider.get(), opsApiProvider.get(), userProvider.get());
  }

  public static ShareDeliveryInteractor_Factory create(
      Provider<ExecutionThreads> executionThreadsProvider, Provider<OpsApi> opsApiProvider,
      Provider<UserRepresentation> userProvider) {
    return new ShareDeliveryInteractor_Factory(executionThreadsProvider, opsApiProvider, userProvider);
  }

  public static ShareDeliveryInteractor newInstance(ExecutionThreads executionThreads,
      OpsApi opsApi, UserRepresentation user) {
    return new ShareDeliveryInteractor(executionThreads, opsApi, user);
  }
}
