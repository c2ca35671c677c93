/*
 * Creates DeliveryPresenter objects from ten collaborators, among them a view model, its view, two
 * navigators, the deliveries interactor, execution threads, two parsers, the error map and the
 * cache-state repository. The constructor and create() only store providers; get() pulls one value
 * from each provider, in declaration order, and passes them to newInstance(), which calls the
 * presenter constructor. Nothing is cached, so each get() yields a new presenter, and any sharing
 * of collaborators between presenters is decided by the providers themselves.
 */
package com.ralbeno.ui.main.deliveries.delivery;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.CacheStateRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.deliveries.Deliveries;
import com.ralbeno.ui.main.deliveries.delivery.viewmodel.DeliveryEventsParser;
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryParser;
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryViewModel;
import com.ralbeno.ui.main.home.qrkey.QrKeyNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryPresenter_Factory implements Factory<DeliveryPresenter> {
  /**
   * The view model is supplied from outside, so the presenter works with whichever
   * DeliveryViewModel this provider returns at get() time.
   */
  private final Provider<DeliveryViewModel> viewModelProvider;

  private final Provider<Delivery.View> viewProvider;

  private final Provider<QrKeyNavigator> qrKeyNavigatorProvider;

  /**
   * Typed as the Delivery.EditNavigatorFactory interface, so any implementation bound for that
   * type can be handed in.
   */
  private final Provider<Delivery.EditNavigatorFactory> editDeliveryNavigatorFactoryProvider;

  /**
   * Uses the same Deliveries.Interactor type that DeliveriesPresenter_Factory takes, so both
   * presenters can be fed one interactor when the provider shares it.
   */
  private final Provider<Deliveries.Interactor> deliveriesInteractorProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  /**
   * DeliveryParser is the same type DeliveriesPresenter_Factory takes, so the two presenters
   * format deliveries through one parser class.
   */
  private final Provider<DeliveryParser> deliveryParserProvider;

  private final Provider<DeliveryEventsParser> deliveryEventsParserProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<CacheStateRepo> cacheStateRepoProvider;

  public DeliveryPresenter_Factory(Provider<DeliveryViewModel> viewModelProvider,
      Provider<Delivery.View> viewProvider, Provider<QrKeyNavigator> qrKeyNavigatorProvider,
      Provider<Delivery.EditNavigatorFactory> editDeliveryNavigatorFactoryProvider,
      Provider<Deliveries.Interactor> deliveriesInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<DeliveryParser> deliveryParserProvider,
      Provider<DeliveryEventsParser> deliveryEventsParserProvider,
      Provider<ErrorMap> errorMapProvider, Provider<CacheStateRepo> cacheStateRepoProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewProvider = viewProvider;
    this.qrKeyNavigatorProvider = qrKeyNavigatorProvider;
    this.editDeliveryNavigatorFactoryProvider = editDeliveryNavigatorFactoryProvider;
    this.deliveriesInteractorProvider = deliveriesInteractorProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.deliveryParserProvider = deliveryParserProvider;
    this.deliveryEventsParserProvider = deliveryEventsParserProvider;
    this.errorMapProvider = errorMapProvider;
    this.cacheStateRepoProvider = cacheStateRepoProvider;
  }

  @Override
  public DeliveryPresenter get() {
    // Ten providers are resolved in sequence; if one throws, values already obtained are dropped
    // and no presenter is built.
    return newInstance(viewModelProvider.get(), viewProvider.get(), qrKeyNavigatorProvider.get(), editDeliveryNavigatorFactoryProvider.get(), deliveriesInteractorProvider.get(), executionThreadsProvider.get(), deliveryParserProvider.get(), deliveryEventsParserProvider.get(), errorMapProvider.get(), cacheStateRepoProvider.get());
  }

  /**
   * Wraps the providers in a new factory without checking them; a null provider fails later, at
   * get().
   */
  public static DeliveryPresenter_Factory create(Provider<DeliveryViewModel> viewModelProvider,
      Provider<Delivery.View> viewProvider, Provider<QrKeyNavigator> qrKeyNavigatorProvider,
      Provider<Delivery.EditNavigatorFactory> editDeliveryNavigatorFactoryProvider,
      Provider<Deliveries.Interactor> deliveriesInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<DeliveryParser> deliveryParserProvider,
      Provider<DeliveryEventsParser> deliveryEventsParserProvider,
      Provider<ErrorMap> errorMapProvider, Provider<CacheStateRepo> cacheStateRepoProvider) {
    return new DeliveryPresenter_Factory(viewModelProvider, viewProvider, qrKeyNavigatorProvider, editDeliveryNavigatorFactoryProvider, deliveriesInteractorProvider, executionThreadsProvider, deliveryParserProvider, deliveryEventsParserProvider, errorMapProvider, cacheStateRepoProvider);
  }

  /**
   * Direct construction path that skips providers, for callers that already hold all ten values.
   */
  public static DeliveryPresenter newInstance(DeliveryViewModel viewModel, Delivery.View view,
      QrKeyNavigator qrKeyNavigator, Delivery.EditNavigatorFactory editDeliveryNavigatorFactory,
      Deliveries.Interactor deliveriesInteractor, ExecutionThreads executionThreads,
      DeliveryParser deliveryParser, DeliveryEventsParser deliveryEventsParser, ErrorMap errorMap,
      CacheStateRepo cacheStateRepo) {
    return new DeliveryPresenter(viewModel, view, qrKeyNavigator, editDeliveryNavigatorFactory, deliveriesInteractor, executionThreads, deliveryParser, deliveryEventsParser, errorMap, cacheStateRepo);
  }
}
