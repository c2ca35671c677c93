/*
 * Adapts StartModule.providePresenter to Dagger's Factory interface. get() pulls a UserRepo and
 * ExecutionThreads from their providers and forwards them, while the static providePresenter lets
 * a caller supply both directly.
 */
package com.ralbeno.ui.main.start.di;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.ui.main.start.Start;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartModule_ProvidePresenterFactory implements Factory<Start.Presenter> {
  private final StartModule module;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  public StartModule_ProvidePresenterFactory(StartModule module,
      Provider<UserRepo> userRepoProvider, Provider<ExecutionThreads> executionThreadsProvider) {
    this.module = module;
    this.userRepoProvider = userRepoProvider;
    this.executionThreadsProvider = executionThreadsProvider;
  }

  @Override
  public Start.Presenter get() {
    // No caching happens here; any single-instance behaviour comes from a wrapper such as the
    // DoubleCheck in DaggerStartComponent.
    return providePresenter(module, userRepoProvider.get(), executionThreadsProvider.get());
  }

  public static StartModule_ProvidePresenterFactory create(StartModule module,
      Provider<UserRepo> userRepoProvider, Provider<ExecutionThreads> executionThreadsProvider) {
    return new StartModule_ProvidePresenterFactory(module, userRepoProvider, executionThreadsProvider);
  }

  public static Start.Presenter providePresenter(StartModule instance, UserRepo userRepo,
      ExecutionThreads executionThreads) {
    // A null result from the module method is turned into a NullPointerException rather than
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(userRepo, executionThreads));
  }
}
