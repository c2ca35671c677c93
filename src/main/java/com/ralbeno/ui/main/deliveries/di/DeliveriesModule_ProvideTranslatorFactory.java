/*
 * Supplies the deliveries TranslationProvider by calling DeliveriesModule.provideTranslator,
 * either through get() or the static provideTranslator that DaggerDeliveriesComponent calls
 * directly. A null result raises an exception.
 */
package com.ralbeno.ui.main.deliveries.di;

import com.ralbeno.ui.main.deliveries.Deliveries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveriesModule_ProvideTranslatorFactory implements Factory<Deliveries.TranslationProvider> {
  private final DeliveriesModule module;

  public DeliveriesModule_ProvideTranslatorFactory(DeliveriesModule module) {
    this.module = module;
  }

  @Override
  public Deliveries.TranslationProvider get() {
    return provideTranslator(module);
  }

  public static DeliveriesModule_ProvideTranslatorFactory create(DeliveriesModule module) {
    return new DeliveriesModule_ProvideTranslatorFactory(module);
  }

  public static Deliveries.TranslationProvider provideTranslator(DeliveriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTranslator());
  }
}
