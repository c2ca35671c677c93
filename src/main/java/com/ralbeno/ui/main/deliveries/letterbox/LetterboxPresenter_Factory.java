/*
 * Builds a LetterboxPresenter from six dependencies: the view, a QR-key navigator, the letterbox
 * interactor, execution threads, an error map and a cache-state repository. The constructor only
 * stores the providers. get() reads each provider once per call and passes the results to
 * newInstance, so every call creates a new presenter from whatever the providers hand back at that
 * moment. create and newInstance are static entry points that build the factory or the presenter
 * without going through get().
 */
package com.ralbeno.ui.main.deliveries.letterbox;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.CacheStateRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.deliveries.letterbox.di.Letterbox;
import com.ralbeno.ui.main.home.qrkey.QrKeyNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LetterboxPresenter_Factory implements Factory<LetterboxPresenter> {
  private final Provider<Letterbox.View> viewProvider;

  private final Provider<QrKeyNavigator> qrKeyNavigatorProvider;

  private final Provider<Letterbox.LetterboxInteractor> letterboxInteractorProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<CacheStateRepo> cacheStateRepositoryProvider;

  public LetterboxPresenter_Factory(
      Provider<Letterbox.View> viewProvider,
      Provider<QrKeyNavigator> qrKeyNavigatorProvider,
      Provider<Letterbox.LetterboxInteractor> letterboxInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<ErrorMap> errorMapProvider,
      Provider<CacheStateRepo> cacheStateRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.qrKeyNavigatorProvider = qrKeyNavigatorProvider;
    this.letterboxInteractorProvider = letterboxInteractorProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.errorMapProvider = errorMapProvider;
    this.cacheStateRepositoryProvider = cacheStateRepositoryProvider;
  }

  @Override
  public LetterboxPresenter get() {
    // Each provider is read exactly once per call, so a provider that builds fresh objects gives
    // this presenter its own navigator, interactor and repository rather than sharing them with
    // earlier presenters.
    return newInstance(
        viewProvider.get(),
        qrKeyNavigatorProvider.get(),
        letterboxInteractorProvider.get(),
        executionThreadsProvider.get(),
        errorMapProvider.get(),
        cacheStateRepositoryProvider.get());
  }

  /**
   * Only wraps the constructor; none of the providers is called until get().
   */
  public static LetterboxPresenter_Factory create(
      Provider<Letterbox.View> viewProvider,
      Provider<QrKeyNavigator> qrKeyNavigatorProvider,
      Provider<Letterbox.LetterboxInteractor> letterboxInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<ErrorMap> errorMapProvider,
      Provider<CacheStateRepo> cacheStateRepositoryProvider) {
    return new LetterboxPresenter_Factory(
        viewProvider,
        qrKeyNavigatorProvider,
        letterboxInteractorProvider,
        executionThreadsProvider,
        errorMapProvider,
        cacheStateRepositoryProvider);
  }

  /**
   * Performs no null checks; every argument goes straight to the LetterboxPresenter constructor.
   */
  public static LetterboxPresenter newInstance(
      Letterbox.View view,
      QrKeyNavigator qrKeyNavigator,
      Letterbox.LetterboxInteractor letterboxInteractor,
      ExecutionThreads executionThreads,
      ErrorMap errorMap,
      CacheStateRepo cacheStateRepository) {
    return new LetterboxPresenter(
        view,
        qrKeyNavigator,
        letterboxInteractor,
        executionThreads,
        errorMap,
        cacheStateRepository);
  }
}
