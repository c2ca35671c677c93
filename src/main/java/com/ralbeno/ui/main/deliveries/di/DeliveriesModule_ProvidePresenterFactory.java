/*
 * Supplies DeliveriesPresenter for injection by delegating to DeliveriesModule.providePresenter.
 * The factory stores the module and seven providers. get() resolves every provider in constructor
 * order and feeds the results to the static providePresenter. DaggerDeliveriesComponent calls that
 * static method directly with objects it has already built. A null result from the module method
 * becomes an exception rather than being passed on to callers.
 */
package com.ralbeno.ui.main.deliveries.di;

import com.ralbeno.domain.CacheStateRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.error.ErrorView;
import com.ralbeno.ui.main.deliveries.DeliveriesPresenter;
import com.ralbeno.ui.main.deliveries.domain.DeliveriesInteractor;
import com.ralbeno.ui.main.deliveries.letterbox.navigator.LetterboxNavigatorFactory;
import com.ralbeno.ui.main.deliveries.navigator.DeliveryDetailsNavigatorFactory;
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveriesModule_ProvidePresenterFactory implements Factory<DeliveriesPresenter> {
  /**
   * The module whose providePresenter does the real construction. It is held directly, not behind
   * a provider, so it is fixed for the factory's lifetime.
   */
  private final DeliveriesModule module;

  private final Provider<CacheStateRepo> cacheStateRepoProvider;

  private final Provider<DeliveryDetailsNavigatorFactory> deliveryDetailsNavigatorFactoryProvider;

  private final Provider<LetterboxNavigatorFactory> letterboxNavigatorFactoryProvider;

  private final Provider<DeliveriesInteractor> getDeliveriesInteractorProvider;

  private final Provider<DeliveryParser> deliveryParserProvider;

  private final Provider<ErrorView> errorViewProvider;

  private final Provider<ErrorMap> errorMapProvider;

  public DeliveriesModule_ProvidePresenterFactory(DeliveriesModule module,
      Provider<CacheStateRepo> cacheStateRepoProvider,
      Provider<DeliveryDetailsNavigatorFactory> deliveryDetailsNavigatorFactoryProvider,
      Provider<LetterboxNavigatorFactory> letterboxNavigatorFactoryProvider,
      Provider<DeliveriesInteractor> getDeliveriesInteractorProvider,
      Provider<DeliveryParser> deliveryParserProvider, Provider<ErrorView> errorViewProvider,
      Provider<ErrorMap> errorMapProvider) {
    this.module = module;
    this.cacheStateRepoProvider = cacheStateRepoProvider;
    this.deliveryDetailsNavigatorFactoryProvider = deliveryDetailsNavigatorFactoryProvider;
    this.letterboxNavigatorFactoryProvider = letterboxNavigatorFactoryProvider;
    this.getDeliveriesInteractorProvider = getDeliveriesInteractorProvider;
    this.deliveryParserProvider = deliveryParserProvider;
    this.errorViewProvider = errorViewProvider;
    this.errorMapProvider = errorMapProvider;
  }

  @Override
  public DeliveriesPresenter get() {
    // Every call resolves all seven providers anew, so each presenter receives whatever those
    // providers return at that moment. If any provider throws, construction stops before the
    // module method runs.
    return providePresenter(module, cacheStateRepoProvider.get(), deliveryDetailsNavigatorFactoryProvider.get(), letterboxNavigatorFactoryProvider.get(), getDeliveriesInteractorProvider.get(), deliveryParserProvider.get(), errorViewProvider.get(), errorMapProvider.get());
  }

  /**
   * Same result as the constructor. Callers can use this static form without naming the
   * constructor.
   */
  public static DeliveriesModule_ProvidePresenterFactory create(DeliveriesModule module,
      Provider<CacheStateRepo> cacheStateRepoProvider,
      Provider<DeliveryDetailsNavigatorFactory> deliveryDetailsNavigatorFactoryProvider,
      Provider<LetterboxNavigatorFactory> letterboxNavigatorFactoryProvider,
      Provider<DeliveriesInteractor> getDeliveriesInteractorProvider,
      Provider<DeliveryParser> deliveryParserProvider, Provider<ErrorView> errorViewProvider,
      Provider<ErrorMap> errorMapProvider) {
    return new DeliveriesModule_ProvidePresenterFactory(module, cacheStateRepoProvider, deliveryDetailsNavigatorFactoryProvider, letterboxNavigatorFactoryProvider, getDeliveriesInteractorProvider, deliveryParserProvider, errorViewProvider, errorMapProvider);
  }

  /**
   * Kept static so callers that already hold concrete objects skip the providers entirely.
   * checkNotNullFromProvides throws if the module returns null, so a presenter from here is never
   * null.
   */
  public static DeliveriesPresenter providePresenter(DeliveriesModule instance,
      CacheStateRepo namedCacheStateRepo,
      DeliveryDetailsNavigatorFactory deliveryDetailsNavigatorFactory,
      LetterboxNavigatorFactory letterboxNavigatorFactory,
      DeliveriesInteractor getDeliveriesInteractor, DeliveryParser deliveryParser,
      ErrorView errorView, ErrorMap errorMap) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(namedCacheStateRepo, deliveryDetailsNavigatorFactory, letterboxNavigatorFactory, getDeliveriesInteractor, deliveryParser, errorView, errorMap));
  }
}
