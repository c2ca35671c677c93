/*
 * Turns TermsModule's provideLoadingAnimation() into a Dagger Factory. get() and the static
 * provideLoadingAnimation() both call the module each time, with no caching.
 */
package com.ralbeno.ui.onboarding.auth.terms;

import com.ralbeno.ui.utils.progress.LoadingAnimation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TermsModule_ProvideLoadingAnimationFactory implements Factory<LoadingAnimation> {
  private final TermsModule module;

  public TermsModule_ProvideLoadingAnimationFactory(TermsModule module) {
    this.module = module;
  }

  @Override
  public LoadingAnimation get() {
    return provideLoadingAnimation(module);
  }

  public static TermsModule_ProvideLoadingAnimationFactory create(TermsModule module) {
    return new TermsModule_ProvideLoadingAnimationFactory(module);
  }

  public static LoadingAnimation provideLoadingAnimation(TermsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null LoadingAnimation.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadingAnimation());
  }
}
