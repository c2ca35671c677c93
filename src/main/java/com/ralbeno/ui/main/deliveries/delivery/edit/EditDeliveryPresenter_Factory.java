/*
 * Builds an EditDeliveryPresenter by calling its constructor directly rather than going through
 * EditDeliveryModule. This path also needs a PermissionsInteractor and an EditDelivery.View. get()
 * takes one value from each of the six providers in constructor order and passes them to
 * newInstance. No null check is made here.
 */
package com.ralbeno.ui.main.deliveries.delivery.edit;

import com.ralbeno.error.ErrorMap;
import com.ralbeno.permission.interactor.PermissionsInteractor;
import com.ralbeno.ui.main.deliveries.Deliveries;
import com.ralbeno.ui.navigator.BackNavigator;
import com.ralbeno.ui.utils.OutputPhotoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDeliveryPresenter_Factory implements Factory<EditDeliveryPresenter> {
  private final Provider<PermissionsInteractor> permissionsInteractorProvider;

  private final Provider<OutputPhotoInteractor> outputPhotoInteractorProvider;

  private final Provider<BackNavigator> backNavigatorProvider;

  private final Provider<ErrorMap> errorMapProvider;

  /**
   * The view is injected into the constructor, so it must be resolvable when get() runs, before
   * the presenter exists.
   */
  private final Provider<EditDelivery.View> viewProvider;

  private final Provider<Deliveries.Interactor> interactorProvider;

  public EditDeliveryPresenter_Factory(Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<OutputPhotoInteractor> outputPhotoInteractorProvider,
      Provider<BackNavigator> backNavigatorProvider, Provider<ErrorMap> errorMapProvider,
      Provider<EditDelivery.View> viewProvider, Provider<Deliveries.Interactor> interactorProvider) {
    this.permissionsInteractorProvider = permissionsInteractorProvider;
    this.outputPhotoInteractorProvider = outputPhotoInteractorProvider;
    this.backNavigatorProvider = backNavigatorProvider;
    this.errorMapProvider = errorMapProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call resolves all six dependencies again and returns a new presenter, because newInstance
   * always uses new.
   */
  @Override
  public EditDeliveryPresenter get() {
    return newInstance(permissionsInteractorProvider.get(), outputPhotoInteractorProvider.get(), backNavigatorProvider.get(), errorMapProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EditDeliveryPresenter_Factory create(
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<OutputPhotoInteractor> outputPhotoInteractorProvider,
      Provider<BackNavigator> backNavigatorProvider, Provider<ErrorMap> errorMapProvider,
      Provider<EditDelivery.View> viewProvider, Provider<Deliveries.Interactor> interactorProvider) {
    return new EditDeliveryPresenter_Factory(permissionsInteractorProvider, outputPhotoInteractorProvider, backNavigatorProvider, errorMapProvider, viewProvider, interactorProvider);
  }

  /**
   * The parameter order is the constructor's order: permissions, photo interactor, back navigator,
   * error map, view, interactor.
   */
  public static EditDeliveryPresenter newInstance(PermissionsInteractor permissionsInteractor,
      OutputPhotoInteractor outputPhotoInteractor, BackNavigator backNavigator, ErrorMap errorMap,
      EditDelivery.View view, Deliveries.Interactor interactor) {
    return new EditDeliveryPresenter(permissionsInteractor, outputPhotoInteractor, backNavigator, errorMap, view, interactor);
  }
}
