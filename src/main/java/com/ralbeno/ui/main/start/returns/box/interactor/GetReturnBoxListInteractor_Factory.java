/*
 * Builds GetReturnBoxListInteractor objects for Dagger. The three Providers passed to create or
 * the constructor are held, and each get() pulls one user, one ExecutionThreads and one OpsApi
 * from them and hands them to newInstance. Whether those objects are fresh or shared depends on
 * the providers, not on this factory.
 */
package com.ralbeno.ui.main.start.returns.box.interactor;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.core.ExecutionThreads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReturnBoxListInteractor_Factory implements Factory<GetReturnBoxListInteractor> {
  private final Provider<UserRepresentation> userProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<OpsApi> opsApiProvider;

  public GetReturnBoxListInteractor_Factory(Provider<UserRepresentation> userProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<OpsApi> opsApiProvider) {
    this.userProvider = userProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.opsApiProvider = opsApiProvider;
  }

  @Override
  public GetReturnBoxListInteractor get() {
    // Providers are queried in constructor-argument order: user, then threads, then API. A new
    // interactor is built on every call.
    return newInstance(userProvider.get(), executionThreadsProvider.get(), opsApiProvider.get());
  }

  public static GetReturnBoxListInteractor_Factory create(Provider<UserRepresentation> userProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<OpsApi> opsApiProvider) {
    return new GetReturnBoxListInteractor_Factory(userProvider, executionThreadsProvider, opsApiProvider);
  }

  /**
   * Static entry for callers that already have the three dependencies resolved; it adds no null
   * checks of its own.
   */
  public static GetReturnBoxListInteractor newInstance(UserRepresentation user,
      ExecutionThreads executionThreads, OpsApi opsApi) {
    return new GetReturnBoxListInteractor(user, executionThreads, opsApi);
  }
}
