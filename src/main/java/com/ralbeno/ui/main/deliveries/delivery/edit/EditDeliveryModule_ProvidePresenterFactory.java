/*
 * Supplies an EditDeliveryPresenter through EditDeliveryModule.providePresenter, the same path
 * DaggerEditDeliveryComponent.presenter() takes. On every call, get() resolves the error map,
 * interactor, back navigator and photo interactor from their providers in that order. The static
 * method then forwards them to the module and rejects a null result.
 */
package com.ralbeno.ui.main.deliveries.delivery.edit;

import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.deliveries.Deliveries;
import com.ralbeno.ui.navigator.BackNavigator;
import com.ralbeno.ui.utils.OutputPhotoInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditDeliveryModule_ProvidePresenterFactory
        implements Factory<EditDeliveryPresenter> {
  private final EditDeliveryModule module;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<Deliveries.Interactor> interactorProvider;

  private final Provider<BackNavigator> backNavigatorProvider;

  private final Provider<OutputPhotoInteractor> outputPhotoInteractorProvider;

  /**
   * Stores the four providers without invoking them, so no dependency is resolved until get() is
   * called.
   */
  public EditDeliveryModule_ProvidePresenterFactory(
      EditDeliveryModule module,
      Provider<ErrorMap> errorMapProvider,
      Provider<Deliveries.Interactor> interactorProvider,
      Provider<BackNavigator> backNavigatorProvider,
      Provider<OutputPhotoInteractor> outputPhotoInteractorProvider) {
    this.module = module;
    this.errorMapProvider = errorMapProvider;
    this.interactorProvider = interactorProvider;
    this.backNavigatorProvider = backNavigatorProvider;
    this.outputPhotoInteractorProvider = outputPhotoInteractorProvider;
  }

  @Override
  public EditDeliveryPresenter get() {
    return providePresenter(module, errorMapProvider.get(), interactorProvider.get(), backNavigatorProvider.get(), outputPhotoInteractorProvider.get());
  }

  public static EditDeliveryModule_ProvidePresenterFactory create(
      EditDeliveryModule module,
      Provider<ErrorMap> errorMapProvider,
      Provider<Deliveries.Interactor> interactorProvider,
      Provider<BackNavigator> backNavigatorProvider,
      Provider<OutputPhotoInteractor> outputPhotoInteractorProvider) {
    return new EditDeliveryModule_ProvidePresenterFactory(module, errorMapProvider, interactorProvider, backNavigatorProvider, outputPhotoInteractorProvider);
  }

  /**
   * The four dependencies are forwarded unchecked. Only the module's return value is checked, and
   * a null result throws a NullPointerException.
   */
  public static EditDeliveryPresenter providePresenter(EditDeliveryModule module,
      ErrorMap errorMap, Deliveries.Interactor interactor, BackNavigator backNavigator,
      OutputPhotoInteractor outputPhotoInteractor) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter(errorMap, interactor, backNavigator, outputPhotoInteractor));
  }
}
