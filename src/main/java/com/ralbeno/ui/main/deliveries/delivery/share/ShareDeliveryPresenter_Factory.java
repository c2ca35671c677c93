/*
 * Builds ShareDeliveryPresenter instances from seven providers, one for each constructor argument.
 * The constructor only stores the providers, and get() resolves all seven at call time and
 * forwards them to newInstance, which calls the presenter constructor directly. Whether those
 * values are shared or fresh depends entirely on the providers passed in. create() is a static way
 * to reach the constructor, and newInstance lets a caller that already holds the seven values
 * build a presenter without any providers.
 */
package com.ralbeno.ui.main.deliveries.delivery.share;

import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.deliveries.delivery.share.domain.SearchColleaguesInteractor;
import com.ralbeno.ui.main.deliveries.delivery.share.togglereturn.DeliveryShareToggleReturnNavigatorFactory;
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.DeliverySharingData;
import com.ralbeno.ui.navigator.BackNavigator;
import com.ralbeno.ui.utils.search.LiveSearchHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDeliveryPresenter_Factory implements Factory<ShareDeliveryPresenter> {
  /**
   * Providers are kept unresolved, so building this factory fetches nothing; a provider that fails
   * only surfaces when get() runs.
   */
  private final Provider<ShareDelivery.View> viewProvider;

  private final Provider<DeliverySharingData> deliverySharingDataProvider;

  private final Provider<LiveSearchHandler> liveSearchHandlerProvider;

  private final Provider<BackNavigator> backNavigatorProvider;

  private final Provider<SearchColleaguesInteractor> searchColleaguesInteractorProvider;

  private final Provider<DeliveryShareToggleReturnNavigatorFactory> deliveryShareToggleReturnNavigatorFactoryProvider;

  private final Provider<ErrorMap> errorMapProvider;

  /**
   * Stores each provider as given, with no null checks; a null provider only fails once get()
   * dereferences it.
   */
  public ShareDeliveryPresenter_Factory(Provider<ShareDelivery.View> viewProvider,
      Provider<DeliverySharingData> deliverySharingDataProvider,
      Provider<LiveSearchHandler> liveSearchHandlerProvider,
      Provider<BackNavigator> backNavigatorProvider,
      Provider<SearchColleaguesInteractor> searchColleaguesInteractorProvider,
      Provider<DeliveryShareToggleReturnNavigatorFactory> deliveryShareToggleReturnNavigatorFactoryProvider,
      Provider<ErrorMap> errorMapProvider) {
    this.viewProvider = viewProvider;
    this.deliverySharingDataProvider = deliverySharingDataProvider;
    this.liveSearchHandlerProvider = liveSearchHandlerProvider;
    this.backNavigatorProvider = backNavigatorProvider;
    this.searchColleaguesInteractorProvider = searchColleaguesInteractorProvider;
    this.deliveryShareToggleReturnNavigatorFactoryProvider = deliveryShareToggleReturnNavigatorFactoryProvider;
    this.errorMapProvider = errorMapProvider;
  }

  /**
   * Resolves the providers in constructor-argument order: view, sharing data, search handler, back
   * navigator, interactor, toggle-return navigator factory, then error map. If one throws, the
   * later ones are never asked. Every call returns a new presenter.
   */
  @Override
  public ShareDeliveryPresenter get() {
    return newInstance(viewProvider.get(), deliverySharingDataProvider.get(), liveSearchHandlerProvider.get(), backNavigatorProvider.get(), searchColleaguesInteractorProvider.get(), deliveryShareToggleReturnNavigatorFactoryProvider.get(), errorMapProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same seven providers in the same order.
   */
  public static ShareDeliveryPresenter_Factory create(Provider<ShareDelivery.View> viewProvider,
      Provider<DeliverySharingData> deliverySharingDataProvider,
      Provider<LiveSearchHandler> liveSearchHandlerProvider,
      Provider<BackNavigator> backNavigatorProvider,
      Provider<SearchColleaguesInteractor> searchColleaguesInteractorProvider,
      Provider<DeliveryShareToggleReturnNavigatorFactory> deliveryShareToggleReturnNavigatorFactoryProvider,
      Provider<ErrorMap> errorMapProvider) {
    return new ShareDeliveryPresenter_Factory(viewProvider, deliverySharingDataProvider, liveSearchHandlerProvider, backNavigatorProvider, searchColleaguesInteractorProvider, deliveryShareToggleReturnNavigatorFactoryProvider, errorMapProvider);
  }

  /**
   * Passes the arguments straight to the ShareDeliveryPresenter constructor without checking them,
   * so any null given here reaches the presenter unchanged.
   */
  public static ShareDeliveryPresenter newInstance(ShareDelivery.View view,
      DeliverySharingData deliverySharingData, LiveSearchHandler liveSearchHandler,
      BackNavigator backNavigator, SearchColleaguesInteractor searchColleaguesInteractor,
      DeliveryShareToggleReturnNavigatorFactory deliveryShareToggleReturnNavigatorFactory,
      ErrorMap errorMap) {
    return new ShareDeliveryPresenter(view, deliverySharingData, liveSearchHandler, backNavigator, searchColleaguesInteractor, deliveryShareToggleReturnNavigatorFactory, errorMap);
  }
}
