/*
 * Builds FavoriteBoxInteractorImpl instances for dependency injection from providers of an OpsApi,
 * ExecutionThreads and a UserRepresentation, which are passed to the constructor in that order.
 * create wraps the three providers in a factory. newInstance constructs the interactor directly
 * from values that are already resolved.
 */
package com.ralbeno.ui.main.connect.box.interactor;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.core.ExecutionThreads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteBoxInteractorImpl_Factory implements Factory<FavoriteBoxInteractorImpl> {
  private final Provider<OpsApi> opsApiProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<UserRepresentation> userProvider;

  public FavoriteBoxInteractorImpl_Factory(Provider<OpsApi> opsApiProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<UserRepresentation> userProvider) {
    this.opsApiProvider = opsApiProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.userProvider = userProvider;
  }

  /**
   * Every call resolves each provider once, left to right, and returns a new interactor, so the
   * user is whatever the user provider yields at that moment rather than when the factory was
   * created.
   */
  @Override
  public FavoriteBoxInteractorImpl get() {
    return newInstance(opsApiProvider.get(), executionThreadsProvider.get(), userProvider.get());
  }

  public static FavoriteBoxInteractorImpl_Factory create(Provider<OpsApi> opsApiProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<UserRepresentation> userProvider) {
    return new FavoriteBoxInteractorImpl_Factory(opsApiProvider, executionThreadsProvider, userProvider);
  }

  public static FavoriteBoxInteractorImpl newInstance(OpsApi opsApi,
      ExecutionThreads executionThreads, UserRepresentation user) {
    return new FavoriteBoxInteractorImpl(opsApi, executionThreads, user);
  }
}
