/*
 * Wraps LetterboxModule's translation method as a Factory. get() calls the module every time and
 * rejects a null result. The letterbox component wraps this factory in DoubleCheck, so within one
 * component the module is asked only once.
 */
package com.ralbeno.ui.main.deliveries.letterbox.di;

import com.ralbeno.ui.main.deliveries.Deliveries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LetterboxModule_ProvideTranslationProviderFactory
    implements Factory<Deliveries.TranslationProvider> {
  private final LetterboxModule module;

  public LetterboxModule_ProvideTranslationProviderFactory(LetterboxModule module) {
    this.module = module;
  }

  @Override
  public Deliveries.TranslationProvider get() {
    return provideTranslationProvider(module);
  }

  public static LetterboxModule_ProvideTranslationProviderFactory create(LetterboxModule module) {
    return new LetterboxModule_ProvideTranslationProviderFactory(module);
  }

  public static Deliveries.TranslationProvider provideTranslationProvider(LetterboxModule instance) {
    // A null from the module raises a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslationProvider());
  }
}
