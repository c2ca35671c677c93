/*
 * Supplies DeliveryShareToggleReturnPresenter to Dagger from five providers: the screen view, the
 * delivery sharing data, the back navigator, the share-delivery interactor and the error map.
 * get() resolves them all and passes them to newInstance, which is the only place this class calls
 * the presenter constructor. The dependency container does not use this factory: it calls the
 * constructor itself with the same five arguments in the same order, so both paths must be kept in
 * step when the presenter's dependencies change.
 */
package com.ralbeno.ui.main.deliveries.delivery.share.togglereturn;

import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.deliveries.delivery.share.domain.ShareDeliveryInteractor;
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.DeliverySharingData;
import com.ralbeno.ui.navigator.BackNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryShareToggleReturnPresenter_Factory implements Factory<DeliveryShareToggleReturnPresenter> {
  private final Provider<DeliveryShareToggleReturn.View> viewProvider;

  private final Provider<DeliverySharingData> deliverySharingDataProvider;

  private final Provider<BackNavigator> backNavigatorProvider;

  private final Provider<ShareDeliveryInteractor> shareDeliveryInteractorProvider;

  private final Provider<ErrorMap> errorMapProvider;

  public DeliveryShareToggleReturnPresenter_Factory(
      Provider<DeliveryShareToggleReturn.View> viewProvider,
      Provider<DeliverySharingData> deliverySharingDataProvider,
      Provider<BackNavigator> backNavigatorProvider,
      Provider<ShareDeliveryInteractor> shareDeliveryInteractorProvider,
      Provider<ErrorMap> errorMapProvider) {
    this.viewProvider = viewProvider;
    this.deliverySharingDataProvider = deliverySharingDataProvider;
    this.backNavigatorProvider = backNavigatorProvider;
    this.shareDeliveryInteractorProvider = shareDeliveryInteractorProvider;
    this.errorMapProvider = errorMapProvider;
  }

  @Override
  public DeliveryShareToggleReturnPresenter get() {
    // Every call resolves all five providers in argument order and builds a separate presenter,
    // and if any provider throws, no presenter is created.
    return newInstance(viewProvider.get(), deliverySharingDataProvider.get(), backNavigatorProvider.get(), shareDeliveryInteractorProvider.get(), errorMapProvider.get());
  }

  /**
   * create only wraps the providers and resolves nothing until get(), so the providers can be
   * handed over before their values can be built.
   */
  public static DeliveryShareToggleReturnPresenter_Factory create(
      Provider<DeliveryShareToggleReturn.View> viewProvider,
      Provider<DeliverySharingData> deliverySharingDataProvider,
      Provider<BackNavigator> backNavigatorProvider,
      Provider<ShareDeliveryInteractor> shareDeliveryInteractorProvider,
      Provider<ErrorMap> errorMapProvider) {
    return new DeliveryShareToggleReturnPresenter_Factory(viewProvider, deliverySharingDataProvider, backNavigatorProvider, shareDeliveryInteractorProvider, errorMapProvider);
  }

  /**
   * Parameter order mirrors the presenter constructor (view, sharing data, back navigator,
   * interactor, error map), and any reordering must match that constructor.
   */
  public static DeliveryShareToggleReturnPresenter newInstance(
      DeliveryShareToggleReturn.View view, DeliverySharingData deliverySharingData,
      BackNavigator backNavigator, ShareDeliveryInteractor shareDeliveryInteractor,
      ErrorMap errorMap) {
    return new DeliveryShareToggleReturnPresenter(view, deliverySharingData, backNavigator, shareDeliveryInteractor, errorMap);
  }
}
