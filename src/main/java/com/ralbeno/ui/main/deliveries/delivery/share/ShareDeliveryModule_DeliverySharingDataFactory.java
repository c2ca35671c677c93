/*
 * Exposes ShareDeliveryModule.deliverySharingData() as a Dagger Factory. Both get() and the static
 * deliverySharingData helper delegate to the module on every call. The helper throws through
 * checkNotNullFromProvides when the module returns null, so consumers never receive a null
 * DeliverySharingData.
 */
package com.ralbeno.ui.main.deliveries.delivery.share;

import com.ralbeno.ui.main.start.handoveranyone.pickupcode.DeliverySharingData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareDeliveryModule_DeliverySharingDataFactory implements Factory<DeliverySharingData> {
  private final ShareDeliveryModule module;

  public ShareDeliveryModule_DeliverySharingDataFactory(ShareDeliveryModule module) {
    this.module = module;
  }

  @Override
  public DeliverySharingData get() {
    return deliverySharingData(module);
  }

  public static ShareDeliveryModule_DeliverySharingDataFactory create(ShareDeliveryModule module) {
    return new ShareDeliveryModule_DeliverySharingDataFactory(module);
  }

  public static DeliverySharingData deliverySharingData(ShareDeliveryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.deliverySharingData());
  }
}
