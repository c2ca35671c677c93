/*
 * Supplies Deliveries.TranslationProvider from DeliveryModule, its only input. Both get() and the
 * static method call module.provideTranslationProvider() and reject a null result.
 */
package com.ralbeno.ui.main.deliveries.delivery.di;

import com.ralbeno.ui.main.deliveries.Deliveries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryModule_ProvideTranslationProviderFactory
        implements Factory<Deliveries.TranslationProvider> {
  private final DeliveryModule module;

  public DeliveryModule_ProvideTranslationProviderFactory(DeliveryModule module) {
    this.module = module;
  }

  @Override
  public Deliveries.TranslationProvider get() {
    return provideTranslationProvider(module);
  }

  public static DeliveryModule_ProvideTranslationProviderFactory create(DeliveryModule module) {
    return new DeliveryModule_ProvideTranslationProviderFactory(module);
  }

  public static Deliveries.TranslationProvider provideTranslationProvider(DeliveryModule module) {
    // If the module returns null, a NullPointerException is thrown here instead of the null
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideTranslationProvider());
  }
}
