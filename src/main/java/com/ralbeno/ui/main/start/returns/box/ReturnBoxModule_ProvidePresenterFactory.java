/*
 * Adapts ReturnBoxModule's presenter method to a Factory of ReturnBoxPresenter. The instance form
 * holds the module plus seven Providers; on get() it reads each Provider once and forwards the
 * values. The static providePresenter makes the actual call and rejects a null result.
 * DaggerReturnBoxComponent skips the Providers and calls providePresenter with objects it builds
 * itself.
 */
package com.ralbeno.ui.main.start.returns.box;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.connect.interactor.LocationInteractorRx;
import com.ralbeno.ui.main.connect.navigator.ConnectNavigator;
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser;
import com.ralbeno.ui.main.start.returns.box.interactor.GetReturnBoxListInteractor;
import com.ralbeno.ui.main.start.returns.box.presenter.ReturnBoxPresenter;
import com.ralbeno.ui.navigator.BackNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReturnBoxModule_ProvidePresenterFactory implements Factory<ReturnBoxPresenter> {
  /**
   * Held directly rather than behind a Provider, because it is the receiver of providePresenter
   * rather than one of its arguments.
   */
  private final ReturnBoxModule module;

  private final Provider<GetReturnBoxListInteractor> getBoxListInteractorProvider;

  private final Provider<LocationInteractorRx> locationInteractorRxProvider;

  private final Provider<BoxViewModelParser> boxViewModelParserProvider;

  private final Provider<BackNavigator> backNavigatorProvider;

  private final Provider<ConnectNavigator> connectNavigatorProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<ErrorMap> errorMapProvider;

  public ReturnBoxModule_ProvidePresenterFactory(ReturnBoxModule module,
      Provider<GetReturnBoxListInteractor> getBoxListInteractorProvider,
      Provider<LocationInteractorRx> locationInteractorRxProvider,
      Provider<BoxViewModelParser> boxViewModelParserProvider,
      Provider<BackNavigator> backNavigatorProvider,
      Provider<ConnectNavigator> connectNavigatorProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<ErrorMap> errorMapProvider) {
    this.module = module;
    this.getBoxListInteractorProvider = getBoxListInteractorProvider;
    this.locationInteractorRxProvider = locationInteractorRxProvider;
    this.boxViewModelParserProvider = boxViewModelParserProvider;
    this.backNavigatorProvider = backNavigatorProvider;
    this.connectNavigatorProvider = connectNavigatorProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.errorMapProvider = errorMapProvider;
  }

  @Override
  public ReturnBoxPresenter get() {
    // Providers are read in parameter order, once per get(). Whether the presenter shares
    // dependencies with an earlier one depends entirely on what each Provider returns.
    return providePresenter(module, getBoxListInteractorProvider.get(), locationInteractorRxProvider.get(), boxViewModelParserProvider.get(), backNavigatorProvider.get(), connectNavigatorProvider.get(), executionThreadsProvider.get(), errorMapProvider.get());
  }

  /**
   * Static form of the constructor, taking the same eight arguments in the same order.
   */
  public static ReturnBoxModule_ProvidePresenterFactory create(ReturnBoxModule module,
      Provider<GetReturnBoxListInteractor> getBoxListInteractorProvider,
      Provider<LocationInteractorRx> locationInteractorRxProvider,
      Provider<BoxViewModelParser> boxViewModelParserProvider,
      Provider<BackNavigator> backNavigatorProvider,
      Provider<ConnectNavigator> connectNavigatorProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<ErrorMap> errorMapProvider) {
    return new ReturnBoxModule_ProvidePresenterFactory(module, getBoxListInteractorProvider, locationInteractorRxProvider, boxViewModelParserProvider, backNavigatorProvider, connectNavigatorProvider, executionThreadsProvider, errorMapProvider);
  }

  public static ReturnBoxPresenter providePresenter(ReturnBoxModule instance,
      GetReturnBoxListInteractor getBoxListInteractor,
      LocationInteractorRx locationInteractorRx, BoxViewModelParser boxViewModelParser,
      BackNavigator backNavigator, ConnectNavigator connectNavigator,
      ExecutionThreads executionThreads, ErrorMap errorMap) {
    // checkNotNullFromProvides throws NullPointerException if ReturnBoxModule.providePresenter
    // returns null, so no caller receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(getBoxListInteractor, locationInteractorRx, boxViewModelParser, backNavigator, connectNavigator, executionThreads, errorMap));
  }
}
