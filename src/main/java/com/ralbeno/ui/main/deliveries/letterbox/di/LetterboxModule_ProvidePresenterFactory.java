/*
 * Produces the letterbox presenter by handing six dependencies to
 * LetterboxModule.providePresenter. As a Factory it keeps the module and one Provider per
 * dependency, and it pulls each provider on every get(). The static providePresenter lets a caller
 * that already holds the dependencies, such as the letterbox component, skip the providers. A null
 * result from the module becomes an exception instead of being returned.
 */
package com.ralbeno.ui.main.deliveries.letterbox.di;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.CacheStateRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.error.ErrorView;
import com.ralbeno.ui.main.deliveries.letterbox.interactor.LetterboxInteractor;
import com.ralbeno.ui.main.home.qrkey.QrKeyNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterboxModule_ProvidePresenterFactory implements Factory<Letterbox.Presenter> {
  /**
   * The module whose providePresenter method does the construction; it is stored directly rather
   * than behind a Provider.
   */
  private final LetterboxModule module;

  private final Provider<CacheStateRepo> cacheStateRepoProvider;

  private final Provider<QrKeyNavigator> qrKeyNavigatorProvider;

  private final Provider<LetterboxInteractor> letterboxInteractorProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<ErrorView> errorViewProvider;

  private final Provider<ErrorMap> errorMapProvider;

  public LetterboxModule_ProvidePresenterFactory(
      LetterboxModule module,
      Provider<CacheStateRepo> cacheStateRepoProvider,
      Provider<QrKeyNavigator> qrKeyNavigatorProvider,
      Provider<LetterboxInteractor> letterboxInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<ErrorView> errorViewProvider,
      Provider<ErrorMap> errorMapProvider) {
    this.module = module;
    this.cacheStateRepoProvider = cacheStateRepoProvider;
    this.qrKeyNavigatorProvider = qrKeyNavigatorProvider;
    this.letterboxInteractorProvider = letterboxInteractorProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.errorViewProvider = errorViewProvider;
    this.errorMapProvider = errorMapProvider;
  }

  @Override
  public Letterbox.Presenter get() {
    // Each provider is read exactly once per call, in the order the module method expects, so
    // every new presenter gets whatever the providers return at that moment.
    return providePresenter(
        module,
        cacheStateRepoProvider.get(),
        qrKeyNavigatorProvider.get(),
        letterboxInteractorProvider.get(),
        executionThreadsProvider.get(),
        errorViewProvider.get(),
        errorMapProvider.get());
  }

  /**
   * Only stores the arguments; no provider is consulted until get().
   */
  public static LetterboxModule_ProvidePresenterFactory create(
      LetterboxModule module,
      Provider<CacheStateRepo> cacheStateRepoProvider,
      Provider<QrKeyNavigator> qrKeyNavigatorProvider,
      Provider<LetterboxInteractor> letterboxInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<ErrorView> errorViewProvider,
      Provider<ErrorMap> errorMapProvider) {
    return new LetterboxModule_ProvidePresenterFactory(
        module,
        cacheStateRepoProvider,
        qrKeyNavigatorProvider,
        letterboxInteractorProvider,
        executionThreadsProvider,
        errorViewProvider,
        errorMapProvider);
  }

  public static Letterbox.Presenter providePresenter(
      LetterboxModule instance,
      CacheStateRepo cacheStateRepo,
      QrKeyNavigator qrKeyNavigator,
      LetterboxInteractor letterboxInteractor,
      ExecutionThreads executionThreads,
      ErrorView errorView,
      ErrorMap errorMap) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of this method never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(
            cacheStateRepo,
            qrKeyNavigator,
            letterboxInteractor,
            executionThreads,
            errorView,
            errorMap));
  }
}
