/*
 * Factory for the loading animation that forwards to the auth module's provider method. The
 * instance get and the static method share one path, and that path rejects a null result.
 */
package com.ralbeno.ui.onboarding.auth;

import com.ralbeno.ui.utils.progress.LoadingAnimation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideLoadingAnimationFactory implements Factory<LoadingAnimation> {
  private final AuthModule module;

  public AuthModule_ProvideLoadingAnimationFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public LoadingAnimation get() {
    return provideLoadingAnimation(module);
  }

  public static AuthModule_ProvideLoadingAnimationFactory create(AuthModule module) {
    return new AuthModule_ProvideLoadingAnimationFactory(module);
  }

  public static LoadingAnimation provideLoadingAnimation(AuthModule instance) {
    // A null return from the module throws NullPointerException here, before any caller can use
    // the animation.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadingAnimation());
  }
}
