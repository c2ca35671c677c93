/*
 * Assembles a DeliveriesPresenter from seven collaborators: its view, a delivery parser, the
 * deliveries interactor, two navigator factories, the cache-state repository and the error map.
 * Each collaborator is read from its own Provider inside get(), so any sharing or scoping is
 * decided by whoever built those providers; this factory adds none and hands back a new presenter
 * on every call. The constructor and create() only store providers, so building the factory
 * triggers no dependency lookups.
 */
package com.ralbeno.ui.main.deliveries;

import com.ralbeno.domain.CacheStateRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.deliveries.letterbox.navigator.LetterboxNavigatorFactory;
import com.ralbeno.ui.main.deliveries.navigator.DeliveryDetailsNavigatorFactory;
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveriesPresenter_Factory implements Factory<DeliveriesPresenter> {
  /**
   * The view is injected like any other dependency, so the presenter receives whatever
   * Deliveries.View this provider returns at get() time.
   */
  private final Provider<Deliveries.View> viewProvider;

  private final Provider<DeliveryParser> parserProvider;

  private final Provider<Deliveries.Interactor> deliveriesInteractorProvider;

  private final Provider<DeliveryDetailsNavigatorFactory> deliveryDetailsNavigatorFactoryProvider;

  private final Provider<LetterboxNavigatorFactory> letterboxNavigatorFactoryProvider;

  private final Provider<CacheStateRepo> cacheStateRepositoryProvider;

  private final Provider<ErrorMap> errorMapProvider;

  public DeliveriesPresenter_Factory(Provider<Deliveries.View> viewProvider,
      Provider<DeliveryParser> parserProvider,
      Provider<Deliveries.Interactor> deliveriesInteractorProvider,
      Provider<DeliveryDetailsNavigatorFactory> deliveryDetailsNavigatorFactoryProvider,
      Provider<LetterboxNavigatorFactory> letterboxNavigatorFactoryProvider,
      Provider<CacheStateRepo> cacheStateRepositoryProvider, Provider<ErrorMap> errorMapProvider) {
    this.viewProvider = viewProvider;
    this.parserProvider = parserProvider;
    this.deliveriesInteractorProvider = deliveriesInteractorProvider;
    this.deliveryDetailsNavigatorFactoryProvider = deliveryDetailsNavigatorFactoryProvider;
    this.letterboxNavigatorFactoryProvider = letterboxNavigatorFactoryProvider;
    this.cacheStateRepositoryProvider = cacheStateRepositoryProvider;
    this.errorMapProvider = errorMapProvider;
  }

  @Override
  public DeliveriesPresenter get() {
    // The seven argument types are all distinct, so passing them in the wrong order here would
    // fail to compile rather than silently mix up collaborators.
    return newInstance(viewProvider.get(), parserProvider.get(), deliveriesInteractorProvider.get(), deliveryDetailsNavigatorFactoryProvider.get(), letterboxNavigatorFactoryProvider.get(), cacheStateRepositoryProvider.get(), errorMapProvider.get());
  }

  /**
   * Performs no null checks on the providers; a null provider only shows up as a
   * NullPointerException once get() calls it.
   */
  public static DeliveriesPresenter_Factory create(Provider<Deliveries.View> viewProvider, Provider<DeliveryParser> parserProvider, Provider<Deliveries.Interactor> deliveriesInteractorProvider, Provider<DeliveryDetailsNavigatorFactory> deliveryDetailsNavigatorFactoryProvider, Provider<LetterboxNavigatorFactory> letterboxNavigatorFactoryProvider, Provider<CacheStateRepo> cacheStateRepositoryProvider, Provider<ErrorMap> errorMapProvider) {
    return new DeliveriesPresenter_Factory(viewProvider, parserProvider, deliveriesInteractorProvider, deliveryDetailsNavigatorFactoryProvider, letterboxNavigatorFactoryProvider, cacheStateRepositoryProvider, errorMapProvider);
  }

  /**
   * Bypasses the providers entirely for callers that already hold every collaborator; the values
   * go straight to the constructor.
   */
  public static DeliveriesPresenter newInstance(Deliveries.View view, DeliveryParser parser,
      Deliveries.Interactor deliveriesInteractor,
      DeliveryDetailsNavigatorFactory deliveryDetailsNavigatorFactory,
      LetterboxNavigatorFactory letterboxNavigatorFactory, CacheStateRepo cacheStateRepository,
      ErrorMap errorMap) {
    return new DeliveriesPresenter(view, parser, deliveriesInteractor, deliveryDetailsNavigatorFactory, letterboxNavigatorFactory, cacheStateRepository, errorMap);
  }
}
