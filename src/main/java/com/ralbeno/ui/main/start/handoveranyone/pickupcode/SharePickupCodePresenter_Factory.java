/*
 * Assembles SharePickupCodePresenter from seven providers: the screen's view, the delivery-sharing
 * interactor, two navigator factories, a QR code generator, execution threads and the error map.
 * create captures the providers, and get takes one value from each in turn and forwards them to
 * newInstance, which calls the presenter constructor. The module-based path in
 * SharePickupCodeModule_ProvidePresenterFactory takes an ErrorView and neither the view nor a
 * QrCodeGenerator, so the two routes supply different argument sets.
 */
package com.ralbeno.ui.main.start.handoveranyone.pickupcode;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.deliveries.delivery.share.ShareDeliveryNavigatorFactory;
import com.ralbeno.ui.main.deliveries.delivery.share.domain.ShareDeliveryInteractor;
import com.ralbeno.ui.main.profile.interactor.QrCodeGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePickupCodePresenter_Factory implements Factory<SharePickupCodePresenter> {
  /**
   * The view comes from a provider like the other dependencies, so any graph that uses this
   * factory must be able to supply that binding.
   */
  private final Provider<SharePickupCode.View> viewProvider;

  private final Provider<ShareDeliveryInteractor> shareDeliveryInteractorProvider;

  private final Provider<ShareDeliveryNavigatorFactory> shareDeliveryNavigatorFactoryProvider;

  /**
   * Holds the pickup-code navigator factory, which is separate from the delivery navigator factory
   * above. Both are passed to the presenter, in that order.
   */
  private final Provider<PickupCodeShareNavigatorFactory> shareNavigatorFactoryProvider;

  private final Provider<QrCodeGenerator> qrCodeGeneratorProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<ErrorMap> errorMapProvider;

  public SharePickupCodePresenter_Factory(Provider<SharePickupCode.View> viewProvider,
      Provider<ShareDeliveryInteractor> shareDeliveryInteractorProvider,
      Provider<ShareDeliveryNavigatorFactory> shareDeliveryNavigatorFactoryProvider,
      Provider<PickupCodeShareNavigatorFactory> shareNavigatorFactoryProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<ErrorMap> errorMapProvider) {
    this.viewProvider = viewProvider;
    this.shareDeliveryInteractorProvider = shareDeliveryInteractorProvider;
    this.shareDeliveryNavigatorFactoryProvider = shareDeliveryNavigatorFactoryProvider;
    this.shareNavigatorFactoryProvider = shareNavigatorFactoryProvider;
    this.qrCodeGeneratorProvider = qrCodeGeneratorProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.errorMapProvider = errorMapProvider;
  }

  @Override
  public SharePickupCodePresenter get() {
    // Providers are queried left to right in constructor order. If one throws, the presenter is
    // not built and the providers after it are not called.
    return newInstance(viewProvider.get(), shareDeliveryInteractorProvider.get(), shareDeliveryNavigatorFactoryProvider.get(), shareNavigatorFactoryProvider.get(), qrCodeGeneratorProvider.get(), executionThreadsProvider.get(), errorMapProvider.get());
  }

  public static SharePickupCodePresenter_Factory create(Provider<SharePickupCode.View> viewProvider,
      Provider<ShareDeliveryInteractor> shareDeliveryInteractorProvider,
      Provider<ShareDeliveryNavigatorFactory> shareDeliveryNavigatorFactoryProvider,
      Provider<PickupCodeShareNavigatorFactory> shareNavigatorFactoryProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<ErrorMap> errorMapProvider) {
    return new SharePickupCodePresenter_Factory(viewProvider, shareDeliveryInteractorProvider, shareDeliveryNavigatorFactoryProvider, shareNavigatorFactoryProvider, qrCodeGeneratorProvider, executionThreadsProvider, errorMapProvider);
  }

  /**
   * The two navigator factory parameters have distinct types, so swapping them fails to compile
   * instead of silently mixing them up. ExecutionThreads and ErrorMap come last.
   */
  public static SharePickupCodePresenter newInstance(SharePickupCode.View view,
      ShareDeliveryInteractor shareDeliveryInteractor,
      ShareDeliveryNavigatorFactory shareDeliveryNavigatorFactory,
      PickupCodeShareNavigatorFactory shareNavigatorFactory, QrCodeGenerator qrCodeGenerator,
      ExecutionThreads executionThreads, ErrorMap errorMap) {
    return new SharePickupCodePresenter(view, shareDeliveryInteractor, shareDeliveryNavigatorFactory, shareNavigatorFactory, qrCodeGenerator, executionThreads, errorMap);
  }
}
