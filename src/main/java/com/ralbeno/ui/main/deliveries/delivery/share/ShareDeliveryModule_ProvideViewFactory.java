/*
 * Exposes ShareDeliveryModule.provideView() as a Dagger Factory. get() and the static provideView
 * helper each ask the module on every call, and the helper throws when the module returns null
 * instead of passing it on.
 */
package com.ralbeno.ui.main.deliveries.delivery.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareDeliveryModule_ProvideViewFactory implements Factory<ShareDelivery.View> {
  private final ShareDeliveryModule module;

  public ShareDeliveryModule_ProvideViewFactory(ShareDeliveryModule module) {
    this.module = module;
  }

  @Override
  public ShareDelivery.View get() {
    return provideView(module);
  }

  public static ShareDeliveryModule_ProvideViewFactory create(ShareDeliveryModule module) {
    return new ShareDeliveryModule_ProvideViewFactory(module);
  }

  public static ShareDelivery.View provideView(ShareDeliveryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
