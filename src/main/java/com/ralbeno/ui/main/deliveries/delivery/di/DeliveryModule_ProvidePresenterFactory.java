/*
 * Supplies a DeliveryPresenter by handing off to DeliveryModule.providePresenter. The factory
 * keeps the module and nine providers. Each get() call takes one value from every provider, in a
 * fixed argument order, and passes them to the static providePresenter, which rejects a null
 * result from the module. Wiring code that has already resolved the dependencies can call
 * providePresenter directly and skip the factory instance. Whether each call yields a new
 * presenter is decided by the module and the providers, not by this class.
 */
package com.ralbeno.ui.main.deliveries.delivery.di;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.CacheStateRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.error.ErrorView;
import com.ralbeno.ui.main.deliveries.delivery.DeliveryPresenter;
import com.ralbeno.ui.main.deliveries.delivery.navigator.EditDeliveryNavigatorFactory;
import com.ralbeno.ui.main.deliveries.delivery.viewmodel.DeliveryEventsParser;
import com.ralbeno.ui.main.deliveries.domain.DeliveriesInteractor;
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryParser;
import com.ralbeno.ui.main.home.qrkey.QrKeyNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryModule_ProvidePresenterFactory
        implements Factory<DeliveryPresenter> {
  /**
   * Module whose providePresenter method actually builds the presenter; it is used as given and is
   * never null-checked here.
   */
  private final DeliveryModule module;

  /**
   * The provider fields are read only inside get(), so every dependency is resolved when a
   * presenter is requested rather than when the factory is built.
   */
  private final Provider<QrKeyNavigator> qrKeyNavigatorProvider;

  private final Provider<DeliveriesInteractor> deliveriesInteractorProvider;

  private final Provider<EditDeliveryNavigatorFactory> editDeliveryNavigatorFactoryProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<DeliveryParser> deliveryParserProvider;

  private final Provider<DeliveryEventsParser> deliveryEventsParserProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<ErrorView> errorViewProvider;

  private final Provider<CacheStateRepo> cacheStateRepoProvider;

  /**
   * Only stores references and invokes no provider; nothing is null-checked, so a null provider
   * fails with a NullPointerException on the first get(), not here.
   */
  public DeliveryModule_ProvidePresenterFactory(
      DeliveryModule module,
      Provider<QrKeyNavigator> qrKeyNavigatorProvider,
      Provider<DeliveriesInteractor> deliveriesInteractorProvider,
      Provider<EditDeliveryNavigatorFactory> editDeliveryNavigatorFactoryProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<DeliveryParser> deliveryParserProvider,
      Provider<DeliveryEventsParser> deliveryEventsParserProvider,
      Provider<ErrorMap> errorMapProvider,
      Provider<ErrorView> errorViewProvider,
      Provider<CacheStateRepo> cacheStateRepoProvider) {
    this.module = module;
    this.qrKeyNavigatorProvider = qrKeyNavigatorProvider;
    this.deliveriesInteractorProvider = deliveriesInteractorProvider;
    this.editDeliveryNavigatorFactoryProvider = editDeliveryNavigatorFactoryProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.deliveryParserProvider = deliveryParserProvider;
    this.deliveryEventsParserProvider = deliveryEventsParserProvider;
    this.errorMapProvider = errorMapProvider;
    this.errorViewProvider = errorViewProvider;
    this.cacheStateRepoProvider = cacheStateRepoProvider;
  }

  /**
   * Java evaluates the provider calls left to right in parameter order, so if one provider throws,
   * the later providers are never called and no presenter is built.
   */
  @Override
  public DeliveryPresenter get() {
    return providePresenter(module, qrKeyNavigatorProvider.get(), deliveriesInteractorProvider.get(), editDeliveryNavigatorFactoryProvider.get(), executionThreadsProvider.get(), deliveryParserProvider.get(), deliveryEventsParserProvider.get(), errorMapProvider.get(), errorViewProvider.get(), cacheStateRepoProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameters in the same order; it lets
   * wiring code build the factory without calling new.
   */
  public static DeliveryModule_ProvidePresenterFactory create(
      DeliveryModule module,
      Provider<QrKeyNavigator> qrKeyNavigatorProvider,
      Provider<DeliveriesInteractor> deliveriesInteractorProvider,
      Provider<EditDeliveryNavigatorFactory> editDeliveryNavigatorFactoryProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<DeliveryParser> deliveryParserProvider,
      Provider<DeliveryEventsParser> deliveryEventsParserProvider,
      Provider<ErrorMap> errorMapProvider,
      Provider<ErrorView> errorViewProvider,
      Provider<CacheStateRepo> cacheStateRepoProvider) {
    return new DeliveryModule_ProvidePresenterFactory(module, qrKeyNavigatorProvider, deliveriesInteractorProvider, editDeliveryNavigatorFactoryProvider, executionThreadsProvider, deliveryParserProvider, deliveryEventsParserProvider, errorMapProvider, errorViewProvider, cacheStateRepoProvider);
  }

  /**
   * The nine dependencies are passed on without checks; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so this method never returns null.
   */
  public static DeliveryPresenter providePresenter(
      DeliveryModule module,
      QrKeyNavigator qrKeyNavigator,
      DeliveriesInteractor deliveriesInteractor,
      EditDeliveryNavigatorFactory editDeliveryNavigatorFactory,
      ExecutionThreads executionThreads,
      DeliveryParser deliveryParser,
      DeliveryEventsParser deliveryEventsParser,
      ErrorMap errorMap,
      ErrorView errorView,
      CacheStateRepo cacheStateRepo) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter(qrKeyNavigator, deliveriesInteractor, editDeliveryNavigatorFactory, executionThreads, deliveryParser, deliveryEventsParser, errorMap, errorView, cacheStateRepo));
  }
}
