/*
 * Wraps RalbenoKeyModule.providePresenter as a Factory for RalbenoKey.Presenter. The static
 * providePresenter does the work, and DaggerRalbenoKeyComponent calls it directly with ready
 * values. get() is the provider-based path: it resolves each Provider and hands the results to
 * that same static method.
 */
package com.ralbeno.ui.main.profile.bringmekey.di;

import com.ralbeno.api.ids.IdsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.profile.bringmekey.RalbenoKey;
import com.ralbeno.ui.main.profile.bringmekey.interactor.GetUserTagInteractor;
import com.ralbeno.utils.formatters.UserImageUri;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RalbenoKey.Presenter through RalbenoKeyModule.providePresenter. It holds providers
 * rather than values, so dependencies are looked up on each get() and not at construction.
 */
public final class RalbenoKeyModule_ProvidePresenterFactory implements Factory<RalbenoKey.Presenter> {
  /**
   * Held as an instance rather than a provider, so every get() uses the same module object.
   */
  private final RalbenoKeyModule module;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<IdsApi> idsApiProvider;

  private final Provider<GetUserTagInteractor> getUserTagInteractorProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<UserImageUri> userImageUriProvider;

  public RalbenoKeyModule_ProvidePresenterFactory(RalbenoKeyModule module,
      Provider<UserRepo> userRepoProvider, Provider<IdsApi> idsApiProvider,
      Provider<GetUserTagInteractor> getUserTagInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<ErrorMap> errorMapProvider,
      Provider<UserImageUri> userImageUriProvider) {
    this.module = module;
    this.userRepoProvider = userRepoProvider;
    this.idsApiProvider = idsApiProvider;
    this.getUserTagInteractorProvider = getUserTagInteractorProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.errorMapProvider = errorMapProvider;
    this.userImageUriProvider = userImageUriProvider;
  }

  /**
   * Each provider's get() is invoked once per call, in parameter order, and a new Presenter is
   * requested from the module each time.
   */
  @Override
  public RalbenoKey.Presenter get() {
    return providePresenter(module, userRepoProvider.get(), idsApiProvider.get(), getUserTagInteractorProvider.get(), executionThreadsProvider.get(), errorMapProvider.get(), userImageUriProvider.get());
  }

  /**
   * Equivalent to the constructor and does no validation, so a null provider only shows up as a
   * NullPointerException when get() runs.
   */
  public static RalbenoKeyModule_ProvidePresenterFactory create(RalbenoKeyModule module,
      Provider<UserRepo> userRepoProvider, Provider<IdsApi> idsApiProvider,
      Provider<GetUserTagInteractor> getUserTagInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<ErrorMap> errorMapProvider,
      Provider<UserImageUri> userImageUriProvider) {
    return new RalbenoKeyModule_ProvidePresenterFactory(module, userRepoProvider, idsApiProvider, getUserTagInteractorProvider, executionThreadsProvider, errorMapProvider, userImageUriProvider);
  }

  /**
   * Passes the module's result through checkNotNullFromProvides, which throws NullPointerException
   * if the module returns null, so callers never receive a null presenter.
   */
  public static RalbenoKey.Presenter providePresenter(RalbenoKeyModule instance,
      UserRepo userRepo, IdsApi idsApi, GetUserTagInteractor getUserTagInteractor,
      ExecutionThreads executionThreads, ErrorMap errorMap, UserImageUri userImageUri) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(userRepo, idsApi, getUserTagInteractor, executionThreads, errorMap, userImageUri));
  }
}
