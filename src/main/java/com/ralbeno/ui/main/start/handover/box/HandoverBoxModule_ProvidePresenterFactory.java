/*
 * Bridges HandoverBoxModule.providePresenter to Dagger's Factory interface for the handover-box
 * presenter. An instance stores the module and nine providers, one per presenter dependency. get()
 * draws a value from each provider and passes them to the static providePresenter, which calls the
 * module and checks the result. The static create and providePresenter let a component either hold
 * a provider-backed factory or call the module directly with values it already has, as
 * DaggerHandoverBoxComponent does.
 */
package com.ralbeno.ui.main.start.handover.box;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.HandoverRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.connect.interactor.GetUserBoxesInteractor;
import com.ralbeno.ui.main.connect.interactor.LocationInteractorRx;
import com.ralbeno.ui.main.connect.navigator.ConnectNavigator;
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser;
import com.ralbeno.ui.main.start.interactor.GetAvailableCompartmentSizesInteractor;
import com.ralbeno.ui.navigator.BackNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandoverBoxModule_ProvidePresenterFactory implements Factory<HandoverBoxPresenter> {
  /**
   * The module whose providePresenter does the actual construction; it is stored as given.
   */
  private final HandoverBoxModule module;

  /**
   * Supplies the GetUserBoxesInteractor, which is passed to the module as its interactor argument.
   */
  private final Provider<GetUserBoxesInteractor> interactorProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<LocationInteractorRx> locationInteractorRxProvider;

  private final Provider<BoxViewModelParser> boxViewModelParserProvider;

  private final Provider<GetAvailableCompartmentSizesInteractor> getAvailableCompartmentSizesInteractorProvider;

  private final Provider<ConnectNavigator> connectNavigatorProvider;

  /**
   * Supplies the HandoverRepo; like the other providers, it is asked once per get().
   */
  private final Provider<HandoverRepo> handoverRepoProvider;

  private final Provider<BackNavigator> backNavigatorProvider;

  private final Provider<ErrorMap> errorMapProvider;

  /**
   * Only stores references; no provider is called until get(), so constructing the factory
   * resolves nothing.
   */
  public HandoverBoxModule_ProvidePresenterFactory(HandoverBoxModule module,
      Provider<GetUserBoxesInteractor> interactorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<LocationInteractorRx> locationInteractorRxProvider,
      Provider<BoxViewModelParser> boxViewModelParserProvider,
      Provider<GetAvailableCompartmentSizesInteractor> getAvailableCompartmentSizesInteractorProvider,
      Provider<ConnectNavigator> connectNavigatorProvider,
      Provider<HandoverRepo> handoverRepoProvider, Provider<BackNavigator> backNavigatorProvider,
      Provider<ErrorMap> errorMapProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.locationInteractorRxProvider = locationInteractorRxProvider;
    this.boxViewModelParserProvider = boxViewModelParserProvider;
    this.getAvailableCompartmentSizesInteractorProvider = getAvailableCompartmentSizesInteractorProvider;
    this.connectNavigatorProvider = connectNavigatorProvider;
    this.handoverRepoProvider = handoverRepoProvider;
    this.backNavigatorProvider = backNavigatorProvider;
    this.errorMapProvider = errorMapProvider;
  }

  @Override
  public HandoverBoxPresenter get() {
    // Each call invokes all nine providers in declaration order and builds a new presenter. Unless
    // a provider caches, every dependency is new too, and a provider that throws aborts the whole
    // call.
    return providePresenter(module, interactorProvider.get(), executionThreadsProvider.get(), locationInteractorRxProvider.get(), boxViewModelParserProvider.get(), getAvailableCompartmentSizesInteractorProvider.get(), connectNavigatorProvider.get(), handoverRepoProvider.get(), backNavigatorProvider.get(), errorMapProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static HandoverBoxModule_ProvidePresenterFactory create(HandoverBoxModule module,
      Provider<GetUserBoxesInteractor> interactorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<LocationInteractorRx> locationInteractorRxProvider,
      Provider<BoxViewModelParser> boxViewModelParserProvider,
      Provider<GetAvailableCompartmentSizesInteractor> getAvailableCompartmentSizesInteractorProvider,
      Provider<ConnectNavigator> connectNavigatorProvider,
      Provider<HandoverRepo> handoverRepoProvider, Provider<BackNavigator> backNavigatorProvider,
      Provider<ErrorMap> errorMapProvider) {
    return new HandoverBoxModule_ProvidePresenterFactory(module, interactorProvider, executionThreadsProvider, locationInteractorRxProvider, boxViewModelParserProvider, getAvailableCompartmentSizesInteractorProvider, connectNavigatorProvider, handoverRepoProvider, backNavigatorProvider, errorMapProvider);
  }

  /**
   * Parameter order mirrors the module method; changing either side means changing every caller,
   * including DaggerHandoverBoxComponent.presenter().
   */
  public static HandoverBoxPresenter providePresenter(HandoverBoxModule instance,
      GetUserBoxesInteractor interactor, ExecutionThreads executionThreads,
      LocationInteractorRx locationInteractor, BoxViewModelParser boxViewModelParser,
      GetAvailableCompartmentSizesInteractor availableCompartmentSizesInteractor,
      ConnectNavigator connectNavigator, HandoverRepo handoverRepo, BackNavigator backNavigator,
      ErrorMap errorMap) {
    // A null from the module method becomes a NullPointerException here, so callers never receive
    // a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor, executionThreads, locationInteractor, boxViewModelParser, availableCompartmentSizesInteractor, connectNavigator, handoverRepo, backNavigator, errorMap));
  }
}
