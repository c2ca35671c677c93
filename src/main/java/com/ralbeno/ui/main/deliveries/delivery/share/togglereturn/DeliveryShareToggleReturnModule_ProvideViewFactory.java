/*
 * Exposes the screen's View from DeliveryShareToggleReturnModule as a Dagger factory. get()
 * delegates to the static provideView, which the dependency container also calls directly.
 */
package com.ralbeno.ui.main.deliveries.delivery.share.togglereturn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryShareToggleReturnModule_ProvideViewFactory implements Factory<DeliveryShareToggleReturn.View> {
  private final DeliveryShareToggleReturnModule module;

  public DeliveryShareToggleReturnModule_ProvideViewFactory(
      DeliveryShareToggleReturnModule module) {
    this.module = module;
  }

  @Override
  public DeliveryShareToggleReturn.View get() {
    return provideView(module);
  }

  public static DeliveryShareToggleReturnModule_ProvideViewFactory create(
      DeliveryShareToggleReturnModule module) {
    return new DeliveryShareToggleReturnModule_ProvideViewFactory(module);
  }

  public static DeliveryShareToggleReturn.View provideView(DeliveryShareToggleReturnModule instance) {
    // Throws NullPointerException when the module returns null, so the presenter never receives a
    // missing view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
