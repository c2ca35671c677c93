/*
 * Supplies the Connect screen's presenter for dependency injection by resolving ten providers and
 * handing the values to providePresenter on the stored ConnectModule instance. get resolves the
 * providers in a fixed order and delegates to the static providePresenter, which rejects a null
 * result from the module. create builds the factory from the module and the providers. The static
 * providePresenter can also be called directly with values that are already resolved.
 */
package com.ralbeno.ui.main.connect.di;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.CacheStateRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.error.ErrorView;
import com.ralbeno.ui.main.connect.Connect;
import com.ralbeno.ui.main.connect.interactor.GetAllBoxesInteractor;
import com.ralbeno.ui.main.connect.interactor.GetUserBoxesInteractor;
import com.ralbeno.ui.main.connect.interactor.LocationInteractorRx;
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser;
import com.ralbeno.ui.navigator.SearchResultNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectModule_ProvidePresenterFactory implements Factory<Connect.Presenter> {
  /**
   * Held as a plain instance rather than a provider because the presenter method is called on this
   * module object itself.
   */
  private final ConnectModule module;

  private final Provider<BoxViewModelParser> boxViewModelParserProvider;

  private final Provider<LocationInteractorRx> locationInteractorRxProvider;

  private final Provider<GetAllBoxesInteractor> getAllBoxesInteractorProvider;

  private final Provider<GetUserBoxesInteractor> getUserBoxesInteractorProvider;

  /**
   * This field and the next share the type Provider<CacheStateRepo>, so only their position in the
   * constructor, create and providePresenter tells them apart. Passing them in swapped order still
   * compiles, but the presenter then gets the box cache repo in place of the hide-message flag
   * repo and vice versa.
   */
  private final Provider<CacheStateRepo> boxCacheStateRepoProvider;

  private final Provider<CacheStateRepo> hideConnectToBoxMessageFlagProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<SearchResultNavigator> searchResultNavigatorProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<ErrorView> errorViewProvider;

  public ConnectModule_ProvidePresenterFactory(ConnectModule module,
      Provider<BoxViewModelParser> boxViewModelParserProvider,
      Provider<LocationInteractorRx> locationInteractorRxProvider,
      Provider<GetAllBoxesInteractor> getAllBoxesInteractorProvider,
      Provider<GetUserBoxesInteractor> getUserBoxesInteractorProvider,
      Provider<CacheStateRepo> boxCacheStateRepoProvider,
      Provider<CacheStateRepo> hideConnectToBoxMessageFlagProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<SearchResultNavigator> searchResultNavigatorProvider,
      Provider<ErrorMap> errorMapProvider, Provider<ErrorView> errorViewProvider) {
    this.module = module;
    this.boxViewModelParserProvider = boxViewModelParserProvider;
    this.locationInteractorRxProvider = locationInteractorRxProvider;
    this.getAllBoxesInteractorProvider = getAllBoxesInteractorProvider;
    this.getUserBoxesInteractorProvider = getUserBoxesInteractorProvider;
    this.boxCacheStateRepoProvider = boxCacheStateRepoProvider;
    this.hideConnectToBoxMessageFlagProvider = hideConnectToBoxMessageFlagProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.searchResultNavigatorProvider = searchResultNavigatorProvider;
    this.errorMapProvider = errorMapProvider;
    this.errorViewProvider = errorViewProvider;
  }

  /**
   * Resolves every provider once per call, left to right in Java argument order, and builds a new
   * presenter each time. Any caching has to come from the caller, as DaggerConnectComponent does
   * by wrapping this factory in DoubleCheck.
   */
  @Override
  public Connect.Presenter get() {
    return providePresenter(module, boxViewModelParserProvider.get(), locationInteractorRxProvider.get(), getAllBoxesInteractorProvider.get(), getUserBoxesInteractorProvider.get(), boxCacheStateRepoProvider.get(), hideConnectToBoxMessageFlagProvider.get(), executionThreadsProvider.get(), searchResultNavigatorProvider.get(), errorMapProvider.get(), errorViewProvider.get());
  }

  /**
   * Static entry point the component uses to wrap the module and the providers; it only stores
   * them and resolves nothing until get is called.
   */
  public static ConnectModule_ProvidePresenterFactory create(ConnectModule module,
      Provider<BoxViewModelParser> boxViewModelParserProvider,
      Provider<LocationInteractorRx> locationInteractorRxProvider,
      Provider<GetAllBoxesInteractor> getAllBoxesInteractorProvider,
      Provider<GetUserBoxesInteractor> getUserBoxesInteractorProvider,
      Provider<CacheStateRepo> boxCacheStateRepoProvider,
      Provider<CacheStateRepo> hideConnectToBoxMessageFlagProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<SearchResultNavigator> searchResultNavigatorProvider,
      Provider<ErrorMap> errorMapProvider, Provider<ErrorView> errorViewProvider) {
    return new ConnectModule_ProvidePresenterFactory(module, boxViewModelParserProvider, locationInteractorRxProvider, getAllBoxesInteractorProvider, getUserBoxesInteractorProvider, boxCacheStateRepoProvider, hideConnectToBoxMessageFlagProvider, executionThreadsProvider, searchResultNavigatorProvider, errorMapProvider, errorViewProvider);
  }

  public static Connect.Presenter providePresenter(ConnectModule instance,
      BoxViewModelParser boxViewModelParser, LocationInteractorRx locationInteractorRx,
      GetAllBoxesInteractor getAllBoxesInteractor,
      GetUserBoxesInteractor getUserBoxesInteractor, CacheStateRepo boxCacheStateRepo,
      CacheStateRepo hideConnectToBoxMessageFlagRepo, ExecutionThreads executionThreads,
      SearchResultNavigator searchResultNavigator, ErrorMap errorMap, ErrorView errorView) {
    // checkNotNullFromProvides throws a NullPointerException if the module's providePresenter
    // returns null, so a null presenter never enters the injection graph.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(boxViewModelParser, locationInteractorRx, getAllBoxesInteractor, getUserBoxesInteractor, boxCacheStateRepo, hideConnectToBoxMessageFlagRepo, executionThreads, searchResultNavigator, errorMap, errorView));
  }
}
