/*
 * Builds the Learn presenter by passing five dependencies into LearnModule.providePresenter. The
 * constructor only stores the module and providers. On each call, get() resolves every provider
 * once, in the order interactor, supported-processes repo, execution threads, navigators, error
 * map. It then delegates to the static providePresenter, which rejects a null result with
 * NullPointerException. The factory keeps no instance, so caching is left to whatever wraps it.
 */
package com.ralbeno.ui.main.profile.learn;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.SupportedProcessesRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.connect.interactor.GetUserBoxesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearnModule_ProvidePresenterFactory implements Factory<Learn.Presenter> {
  private final LearnModule module;

  private final Provider<GetUserBoxesInteractor> getUserBoxesInteractorProvider;

  private final Provider<SupportedProcessesRepo> supportedProcessesRepoProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<Learn.CardNavigators> navigatorsProvider;

  private final Provider<ErrorMap> errorMapProvider;

  public LearnModule_ProvidePresenterFactory(LearnModule module,
      Provider<GetUserBoxesInteractor> getUserBoxesInteractorProvider,
      Provider<SupportedProcessesRepo> supportedProcessesRepoProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<Learn.CardNavigators> navigatorsProvider,
      Provider<ErrorMap> errorMapProvider) {
    this.module = module;
    this.getUserBoxesInteractorProvider = getUserBoxesInteractorProvider;
    this.supportedProcessesRepoProvider = supportedProcessesRepoProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.navigatorsProvider = navigatorsProvider;
    this.errorMapProvider = errorMapProvider;
  }

  /**
   * All provider values are fetched before the module method runs, so a failure in any dependency
   * stops construction before providePresenter is reached; nothing is reused between calls.
   */
  @Override
  public Learn.Presenter get() {
    return providePresenter(module, getUserBoxesInteractorProvider.get(), supportedProcessesRepoProvider.get(), executionThreadsProvider.get(), navigatorsProvider.get(), errorMapProvider.get());
  }

  public static LearnModule_ProvidePresenterFactory create(LearnModule module,
      Provider<GetUserBoxesInteractor> getUserBoxesInteractorProvider,
      Provider<SupportedProcessesRepo> supportedProcessesRepoProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<Learn.CardNavigators> navigatorsProvider,
      Provider<ErrorMap> errorMapProvider) {
    return new LearnModule_ProvidePresenterFactory(module, getUserBoxesInteractorProvider, supportedProcessesRepoProvider, executionThreadsProvider, navigatorsProvider, errorMapProvider);
  }

  /**
   * Usable without a factory when the dependencies are already in hand; the module method must
   * return non-null or this throws.
   */
  public static Learn.Presenter providePresenter(LearnModule instance,
      GetUserBoxesInteractor getUserBoxesInteractor,
      SupportedProcessesRepo supportedProcessesRepo, ExecutionThreads executionThreads,
      Learn.CardNavigators navigators, ErrorMap errorMap) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(getUserBoxesInteractor, supportedProcessesRepo, executionThreads, navigators, errorMap));
  }
}
