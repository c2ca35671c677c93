/*
 * Exposes the DeliverySharingData held by DeliveryShareToggleReturnModule as a Dagger factory. The
 * static deliverySharingData method does the work and get() only delegates to it, so the
 * dependency container, which calls the static method directly, and users of the factory get the
 * same checked value.
 */
package com.ralbeno.ui.main.deliveries.delivery.share.togglereturn;

import com.ralbeno.ui.main.start.handoveranyone.pickupcode.DeliverySharingData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryShareToggleReturnModule_DeliverySharingDataFactory implements Factory<DeliverySharingData> {
  private final DeliveryShareToggleReturnModule module;

  public DeliveryShareToggleReturnModule_DeliverySharingDataFactory(
      DeliveryShareToggleReturnModule module) {
    this.module = module;
  }

  @Override
  public DeliverySharingData get() {
    return deliverySharingData(module);
  }

  public static DeliveryShareToggleReturnModule_DeliverySharingDataFactory create(
      DeliveryShareToggleReturnModule module) {
    return new DeliveryShareToggleReturnModule_DeliverySharingDataFactory(module);
  }

  public static DeliverySharingData deliverySharingData(DeliveryShareToggleReturnModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so the
    // presenter never receives missing sharing data.
    return Preconditions.checkNotNullFromProvides(instance.deliverySharingData());
  }
}
