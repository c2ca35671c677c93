/*
 * Supplies a BoxSearchPresenter through the providePresenter method of a BoxSearchModule instance.
 * The factory stores the module and providers for the search interactor, error map, view model
 * parser and execution threads. get() resolves each provider once per call and passes the values
 * to the static providePresenter, which forwards them to the module and rejects a null result.
 */
package com.ralbeno.ui.main.connect.search;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.connect.search.interactor.BoxSearchInteractor;
import com.ralbeno.ui.main.connect.search.presenter.BoxSearchPresenter;
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoxSearchModule_ProvidePresenterFactory implements Factory<BoxSearchPresenter> {
  /**
   * The module instance is stored as it is, because providePresenter is an instance method on it.
   */
  private final BoxSearchModule module;

  private final Provider<BoxSearchInteractor> boxSearchInteractorProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<BoxViewModelParser> boxViewModelParserProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  public BoxSearchModule_ProvidePresenterFactory(
      BoxSearchModule module,
      Provider<BoxSearchInteractor> boxSearchInteractorProvider,
      Provider<ErrorMap> errorMapProvider,
      Provider<BoxViewModelParser> boxViewModelParserProvider,
      Provider<ExecutionThreads> executionThreadsProvider) {
    this.module = module;
    this.boxSearchInteractorProvider = boxSearchInteractorProvider;
    this.errorMapProvider = errorMapProvider;
    this.boxViewModelParserProvider = boxViewModelParserProvider;
    this.executionThreadsProvider = executionThreadsProvider;
  }

  @Override
  public BoxSearchPresenter get() {
    // Each call resolves all four providers, so a new interactor, error map and parser can reach
    // every presenter unless those providers cache their values.
    return providePresenter(module, boxSearchInteractorProvider.get(), errorMapProvider.get(), boxViewModelParserProvider.get(), executionThreadsProvider.get());
  }

  public static BoxSearchModule_ProvidePresenterFactory create(
      BoxSearchModule module,
      Provider<BoxSearchInteractor> boxSearchInteractorProvider,
      Provider<ErrorMap> errorMapProvider,
      Provider<BoxViewModelParser> boxViewModelParserProvider,
      Provider<ExecutionThreads> executionThreadsProvider) {
    return new BoxSearchModule_ProvidePresenterFactory(module, boxSearchInteractorProvider, errorMapProvider, boxViewModelParserProvider, executionThreadsProvider);
  }

  public static BoxSearchPresenter providePresenter(BoxSearchModule instance,
      BoxSearchInteractor boxSearchInteractor, ErrorMap errorMap,
      BoxViewModelParser boxViewModelParser, ExecutionThreads executionThreads) {
    // Dagger's checkNotNullFromProvides throws if the module hands back null, so get() yields
    // either a presenter or an exception.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(boxSearchInteractor, errorMap, boxViewModelParser, executionThreads));
  }
}
