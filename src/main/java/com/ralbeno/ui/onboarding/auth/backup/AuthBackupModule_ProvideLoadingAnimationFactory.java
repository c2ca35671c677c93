/*
 * Adapts AuthBackupModule's loading-animation provides method to a Dagger Factory: get() delegates
 * to the static helper, which calls the module and rejects a null result.
 */
package com.ralbeno.ui.onboarding.auth.backup;

import com.ralbeno.ui.utils.progress.LoadingAnimation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthBackupModule_ProvideLoadingAnimationFactory implements Factory<LoadingAnimation> {
  private final AuthBackupModule module;

  public AuthBackupModule_ProvideLoadingAnimationFactory(AuthBackupModule module) {
    this.module = module;
  }

  @Override
  public LoadingAnimation get() {
    return provideLoadingAnimation(module);
  }

  public static AuthBackupModule_ProvideLoadingAnimationFactory create(AuthBackupModule module) {
    return new AuthBackupModule_ProvideLoadingAnimationFactory(module);
  }

  /**
   * Static so a component can call it without a factory instance; a null from the module throws
   * NullPointerException here instead of reaching the caller.
   */
  public static LoadingAnimation provideLoadingAnimation(AuthBackupModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoadingAnimation());
  }
}
