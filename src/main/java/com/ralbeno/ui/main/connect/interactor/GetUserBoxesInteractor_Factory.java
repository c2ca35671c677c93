/*
 * Builds a GetUserBoxesInteractor from providers of the user representation, execution threads and
 * ops API. The stored providers are resolved on each get() call, and the resulting values go
 * through the static newInstance, which also serves callers that already hold the three objects.
 */
package com.ralbeno.ui.main.connect.interactor;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.core.ExecutionThreads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserBoxesInteractor_Factory implements Factory<GetUserBoxesInteractor> {
  private final Provider<UserRepresentation> userProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<OpsApi> opsApiProvider;

  public GetUserBoxesInteractor_Factory(
      Provider<UserRepresentation> userProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<OpsApi> opsApiProvider) {
    this.userProvider = userProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.opsApiProvider = opsApiProvider;
  }

  @Override
  public GetUserBoxesInteractor get() {
    // No instance is cached here, so every call yields a new interactor; the argument order user,
    // threads, API must match the interactor's constructor.
    return newInstance(userProvider.get(), executionThreadsProvider.get(), opsApiProvider.get());
  }

  public static GetUserBoxesInteractor_Factory create(
      Provider<UserRepresentation> userProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<OpsApi> opsApiProvider) {
    return new GetUserBoxesInteractor_Factory(userProvider, executionThreadsProvider, opsApiProvider);
  }

  public static GetUserBoxesInteractor newInstance(UserRepresentation user,
      ExecutionThreads executionThreads, OpsApi opsApi) {
    return new GetUserBoxesInteractor(user, executionThreads, opsApi);
  }
}
