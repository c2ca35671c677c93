/*
 * Adapts AuthResultModule's provideLoadingAnimation method to Dagger's Factory interface. It needs
 * no other dependencies, so get() only calls the stored module.
 */
package com.ralbeno.ui.onboarding.auth.result;

import com.ralbeno.ui.utils.progress.LoadingAnimation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthResultModule_ProvideLoadingAnimationFactory implements Factory<LoadingAnimation> {
  private final AuthResultModule module;

  public AuthResultModule_ProvideLoadingAnimationFactory(AuthResultModule module) {
    this.module = module;
  }

  @Override
  public LoadingAnimation get() {
    return provideLoadingAnimation(module);
  }

  public static AuthResultModule_ProvideLoadingAnimationFactory create(AuthResultModule module) {
    return new AuthResultModule_ProvideLoadingAnimationFactory(module);
  }

  public static LoadingAnimation provideLoadingAnimation(AuthResultModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. Otherwise
    // each get() returns whatever the module method returns.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadingAnimation());
  }
}
