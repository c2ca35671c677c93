/*
 * Builds SearchColleaguesInteractor instances for Dagger from four providers: execution threads,
 * the ops API, the current user representation and the user image URI formatter. The factory
 * stores the providers, and get() pulls one value from each of them and passes the four values to
 * newInstance. That static method is the only place in this class that calls the interactor
 * constructor. Whether instances or their dependencies are shared depends on how the supplied
 * providers are scoped.
 */
package com.ralbeno.ui.main.deliveries.delivery.share.domain;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.utils.formatters.UserImageUri;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchColleaguesInteractor_Factory implements Factory<SearchColleaguesInteractor> {
  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<OpsApi> opsApiProvider;

  private final Provider<UserRepresentation> userProvider;

  private final Provider<UserImageUri> userImageUriProvider;

  public SearchColleaguesInteractor_Factory(Provider<ExecutionThreads> executionThreadsProvider,
      Provider<OpsApi> opsApiProvider, Provider<UserRepresentation> userProvider,
      Provider<UserImageUri> userImageUriProvider) {
    this.executionThreadsProvider = executionThreadsProvider;
    this.opsApiProvider = opsApiProvider;
    this.userProvider = userProvider;
    this.userImageUriProvider = userImageUriProvider;
  }

  @Override
  public SearchColleaguesInteractor get() {
    // The providers are queried in constructor-argument order on every call, and nothing is cached
    // here, so two get() calls yield two distinct interactors.
    return newInstance(executionThreadsProvider.get(), opsApiProvider.get(), userProvider.get(), userImageUriProvider.get());
  }

  public static SearchColleaguesInteractor_Factory create(
      Provider<ExecutionThreads> executionThreadsProvider, Provider<OpsApi> opsApiProvider,
      Provider<UserRepresentation> userProvider, Provider<UserImageUri> userImageUriProvider) {
    return new SearchColleaguesInteractor_Factory(executionThreadsProvider, opsApiProvider, userProvider, userImageUriProvider);
  }

  /**
   * Builds the interactor directly from already resolved values, without needing a factory object
   * or any providers.
   */
  public static SearchColleaguesInteractor newInstance(ExecutionThreads executionThreads,
      OpsApi opsApi, UserRepresentation user, UserImageUri userImageUri) {
    return new SearchColleaguesInteractor(executionThreads, opsApi, user, userImageUri);
  }
}
