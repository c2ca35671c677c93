/*
 * Builds a RevokeSharingPresenter from five Providers, one per constructor argument. Each get()
 * pulls one value from every Provider and passes them to newInstance. A presenter therefore holds
 * whatever the providers return at that moment, whether new or shared. newInstance only calls the
 * constructor, which is the same call DaggerRevokeSharingComponent makes inline.
 */
package com.ralbeno.ui.main.start.handoveranyone.revokesharing;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.error.ErrorMap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevokeSharingPresenter_Factory implements Factory<RevokeSharingPresenter> {
  private final Provider<UserRepresentation> userProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<OpsApi> opsApiProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<RevokeSharing.RefreshInteractor> refreshInteractorProvider;

  public RevokeSharingPresenter_Factory(Provider<UserRepresentation> userProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<OpsApi> opsApiProvider,
      Provider<ErrorMap> errorMapProvider,
      Provider<RevokeSharing.RefreshInteractor> refreshInteractorProvider) {
    this.userProvider = userProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.opsApiProvider = opsApiProvider;
    this.errorMapProvider = errorMapProvider;
    this.refreshInteractorProvider = refreshInteractorProvider;
  }

  @Override
  public RevokeSharingPresenter get() {
    // Providers are read in constructor order: user, threads, OpsApi, error map, refresh
    // interactor. None of these values is null-checked here, unlike the AppGraph values in the
    // component.
    return newInstance(userProvider.get(), executionThreadsProvider.get(), opsApiProvider.get(), errorMapProvider.get(), refreshInteractorProvider.get());
  }

  public static RevokeSharingPresenter_Factory create(Provider<UserRepresentation> userProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<OpsApi> opsApiProvider,
      Provider<ErrorMap> errorMapProvider,
      Provider<RevokeSharing.RefreshInteractor> refreshInteractorProvider) {
    return new RevokeSharingPresenter_Factory(userProvider, executionThreadsProvider, opsApiProvider, errorMapProvider, refreshInteractorProvider);
  }

  public static RevokeSharingPresenter newInstance(UserRepresentation user,
      ExecutionThreads executionThreads, OpsApi opsApi, ErrorMap errorMap,
      RevokeSharing.RefreshInteractor refreshInteractor) {
    return new RevokeSharingPresenter(user, executionThreads, opsApi, errorMap, refreshInteractor);
  }
}
