/*
 * Wraps SharePickupCodeModule's presenter method as a provider-style factory: the constructor and
 * create capture the module instance plus six providers, and get takes one value from each and
 * hands them to the static providePresenter. providePresenter calls the module's own
 * providePresenter with those values and rejects a null result, so a module that returns null
 * causes an exception instead of a null presenter. DaggerSharePickupCodeComponent calls the static
 * providePresenter directly rather than going through an instance of this class.
 */
package com.ralbeno.ui.main.start.handoveranyone.pickupcode.di;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.error.ErrorView;
import com.ralbeno.ui.main.deliveries.delivery.share.ShareDeliveryNavigatorFactory;
import com.ralbeno.ui.main.deliveries.delivery.share.domain.ShareDeliveryInteractor;
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.PickupCodeShareNavigatorFactory;
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.SharePickupCodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharePickupCodeModule_ProvidePresenterFactory implements Factory<SharePickupCodePresenter> {
  /**
   * The module is held directly, not behind a provider, because the presenter method is an
   * instance method of that particular module object.
   */
  private final SharePickupCodeModule module;

  private final Provider<ShareDeliveryInteractor> shareDeliveryInteractorProvider;

  private final Provider<ShareDeliveryNavigatorFactory> shareDeliveryNavigatorFactoryProvider;

  private final Provider<PickupCodeShareNavigatorFactory> pickupCodeShareNavigatorFactoryProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<ErrorMap> errorMapProvider;

  /**
   * Supplies the error view, the only dependency here with no counterpart in
   * SharePickupCodePresenter_Factory's argument list.
   */
  private final Provider<ErrorView> errorViewProvider;

  public SharePickupCodeModule_ProvidePresenterFactory(SharePickupCodeModule module,
      Provider<ShareDeliveryInteractor> shareDeliveryInteractorProvider,
      Provider<ShareDeliveryNavigatorFactory> shareDeliveryNavigatorFactoryProvider,
      Provider<PickupCodeShareNavigatorFactory> pickupCodeShareNavigatorFactoryProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<ErrorMap> errorMapProvider,
      Provider<ErrorView> errorViewProvider) {
    this.module = module;
    this.shareDeliveryInteractorProvider = shareDeliveryInteractorProvider;
    this.shareDeliveryNavigatorFactoryProvider = shareDeliveryNavigatorFactoryProvider;
    this.pickupCodeShareNavigatorFactoryProvider = pickupCodeShareNavigatorFactoryProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.errorMapProvider = errorMapProvider;
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public SharePickupCodePresenter get() {
    // Every provider is asked for a value on each call, and the module decides whether the
    // presenter it returns is new or reused.
    return providePresenter(module, shareDeliveryInteractorProvider.get(), shareDeliveryNavigatorFactoryProvider.get(), pickupCodeShareNavigatorFactoryProvider.get(), executionThreadsProvider.get(), errorMapProvider.get(), errorViewProvider.get());
  }

  public static SharePickupCodeModule_ProvidePresenterFactory create(
      SharePickupCodeModule module,
      Provider<ShareDeliveryInteractor> shareDeliveryInteractorProvider,
      Provider<ShareDeliveryNavigatorFactory> shareDeliveryNavigatorFactoryProvider,
      Provider<PickupCodeShareNavigatorFactory> pickupCodeShareNavigatorFactoryProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<ErrorMap> errorMapProvider,
      Provider<ErrorView> errorViewProvider) {
    return new SharePickupCodeModule_ProvidePresenterFactory(module, shareDeliveryInteractorProvider, shareDeliveryNavigatorFactoryProvider, pickupCodeShareNavigatorFactoryProvider, executionThreadsProvider, errorMapProvider, errorViewProvider);
  }

  /**
   * Arguments are forwarded unchanged and in the same order to the module method, and the inputs
   * themselves get no null checks.
   */
  public static SharePickupCodePresenter providePresenter(SharePickupCodeModule instance,
      ShareDeliveryInteractor shareDeliveryInteractor,
      ShareDeliveryNavigatorFactory shareDeliveryNavigatorFactory,
      PickupCodeShareNavigatorFactory pickupCodeShareNavigatorFactory,
      ExecutionThreads executionThreads, ErrorMap errorMap, ErrorView errorView) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(shareDeliveryInteractor, shareDeliveryNavigatorFactory, pickupCodeShareNavigatorFactory, executionThreads, errorMap, errorView));
  }
}
