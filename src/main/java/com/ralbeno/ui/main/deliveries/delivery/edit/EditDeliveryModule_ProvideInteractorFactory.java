/*
 * Turns a DeliveriesInteractor into a Deliveries.Interactor through
 * EditDeliveryModule.provideInteractor. get() resolves the delivery interactor from its provider
 * on each call and passes it to the static provideInteractor. DaggerEditDeliveryComponent also
 * calls that static method directly.
 */
package com.ralbeno.ui.main.deliveries.delivery.edit;

import com.ralbeno.ui.main.deliveries.Deliveries;
import com.ralbeno.ui.main.deliveries.domain.DeliveriesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditDeliveryModule_ProvideInteractorFactory
        implements Factory<Deliveries.Interactor> {
  private final EditDeliveryModule module;

  private final Provider<DeliveriesInteractor> deliveriesInteractorProvider;

  public EditDeliveryModule_ProvideInteractorFactory(
      EditDeliveryModule module,
      Provider<DeliveriesInteractor> deliveriesInteractorProvider) {
    this.module = module;
    this.deliveriesInteractorProvider = deliveriesInteractorProvider;
  }

  @Override
  public Deliveries.Interactor get() {
    return provideInteractor(module, deliveriesInteractorProvider.get());
  }

  public static EditDeliveryModule_ProvideInteractorFactory create(
      EditDeliveryModule module,
      Provider<DeliveriesInteractor> deliveriesInteractorProvider) {
    return new EditDeliveryModule_ProvideInteractorFactory(module, deliveriesInteractorProvider);
  }

  public static Deliveries.Interactor provideInteractor(EditDeliveryModule module,
      DeliveriesInteractor deliveriesInteractor) {
    // A null result from the module throws a NullPointerException, so callers always receive a
    // non-null interactor.
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(deliveriesInteractor));
  }
}
