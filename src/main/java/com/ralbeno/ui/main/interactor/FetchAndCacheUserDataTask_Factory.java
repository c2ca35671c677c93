/*
 * Builds FetchAndCacheUserDataTask objects for Dagger's dependency graph from five providers
 * stored at construction. Each get() call asks every provider for a value and passes the five
 * results, in a fixed order, to the static newInstance, which calls the task's constructor. create
 * is a static shortcut for the constructor. The factory keeps no state beyond the stored
 * providers, so whether two tasks share a repository or API object depends only on how those
 * providers are scoped.
 */
package com.ralbeno.ui.main.interactor;

import com.ralbeno.api.com.ComApi;
import com.ralbeno.api.ids.IdsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.ui.main.profile.bringmekey.interactor.GetUserTagInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAndCacheUserDataTask_Factory implements Factory<FetchAndCacheUserDataTask> {
  private final Provider<GetUserTagInteractor> getUserTagInteractorProvider;

  private final Provider<IdsApi> idsApiProvider;

  private final Provider<ComApi> comApiProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  /**
   * The constructor only stores the providers; none of them is called until get() runs.
   */
  public FetchAndCacheUserDataTask_Factory(
      Provider<GetUserTagInteractor> getUserTagInteractorProvider,
      Provider<IdsApi> idsApiProvider,
      Provider<ComApi> comApiProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<ExecutionThreads> executionThreadsProvider) {
    this.getUserTagInteractorProvider = getUserTagInteractorProvider;
    this.idsApiProvider = idsApiProvider;
    this.comApiProvider = comApiProvider;
    this.userRepoProvider = userRepoProvider;
    this.executionThreadsProvider = executionThreadsProvider;
  }

  @Override
  public FetchAndCacheUserDataTask get() {
    // Provider order here must match newInstance's parameter order. All five parameter types
    // differ, so a swapped argument fails to compile rather than being passed silently.
    return newInstance(getUserTagInteractorProvider.get(), idsApiProvider.get(), comApiProvider.get(), userRepoProvider.get(), executionThreadsProvider.get());
  }

  public static FetchAndCacheUserDataTask_Factory create(
      javax.inject.Provider<com.ralbeno.ui.main.profile.bringmekey.interactor.GetUserTagInteractor> getUserTagInteractorProvider,
      javax.inject.Provider<com.ralbeno.api.ids.IdsApi> idsApiProvider,
      javax.inject.Provider<com.ralbeno.api.com.ComApi> comApiProvider,
      javax.inject.Provider<com.ralbeno.domain.user.UserRepo> userRepoProvider,
      javax.inject.Provider<com.ralbeno.core.ExecutionThreads> executionThreadsProvider) {
    return new FetchAndCacheUserDataTask_Factory(getUserTagInteractorProvider, idsApiProvider, comApiProvider, userRepoProvider, executionThreadsProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build a task without any providers.
   */
  public static FetchAndCacheUserDataTask newInstance(
      GetUserTagInteractor getUserTagInteractor, IdsApi idsApi, ComApi comApi, UserRepo userRepo,
      ExecutionThreads executionThreads) {
    return new FetchAndCacheUserDataTask(getUserTagInteractor, idsApi, comApi, userRepo, executionThreads);
  }
}
