/*
 * Turns TermsModule.provideTermsNavigators into a Dagger Factory for the TermsNavigators
 * interface. The module receives a TermsNavigatorsImpl and returns what it binds to the interface.
 * Each get() takes a new TermsNavigatorsImpl from the provider.
 */
package com.ralbeno.ui.onboarding.auth.terms;

import com.ralbeno.ui.onboarding.auth.terms.navigator.TermsNavigators;
import com.ralbeno.ui.onboarding.auth.terms.navigator.TermsNavigatorsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsModule_ProvideTermsNavigatorsFactory implements Factory<TermsNavigators> {
  private final TermsModule module;

  private final Provider<TermsNavigatorsImpl> termsNavigatorsProvider;

  public TermsModule_ProvideTermsNavigatorsFactory(TermsModule module,
      Provider<TermsNavigatorsImpl> termsNavigatorsProvider) {
    this.module = module;
    this.termsNavigatorsProvider = termsNavigatorsProvider;
  }

  @Override
  public TermsNavigators get() {
    // The TermsNavigatorsImpl provider is resolved on every call, so this factory keeps no
    // instance between calls.
    return provideTermsNavigators(module, termsNavigatorsProvider.get());
  }

  public static TermsModule_ProvideTermsNavigatorsFactory create(TermsModule module,
      Provider<TermsNavigatorsImpl> termsNavigatorsProvider) {
    return new TermsModule_ProvideTermsNavigatorsFactory(module, termsNavigatorsProvider);
  }

  public static TermsNavigators provideTermsNavigators(TermsModule instance,
      TermsNavigatorsImpl termsNavigators) {
    // checkNotNullFromProvides rejects a null return from the module with a NullPointerException
    // instead of passing null on to the presenter or interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideTermsNavigators(termsNavigators));
  }
}
