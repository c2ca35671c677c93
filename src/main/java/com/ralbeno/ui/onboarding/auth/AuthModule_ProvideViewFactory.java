/*
 * Factory for the auth view that forwards to the auth module's provideView. A null result is
 * rejected with NullPointerException on both the instance path and the static path.
 */
package com.ralbeno.ui.onboarding.auth;

import com.ralbeno.ui.onboarding.auth.view.AuthViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideViewFactory implements Factory<AuthViewImpl> {
  private final AuthModule module;

  public AuthModule_ProvideViewFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public AuthViewImpl get() {
    return provideView(module);
  }

  public static AuthModule_ProvideViewFactory create(AuthModule module) {
    return new AuthModule_ProvideViewFactory(module);
  }

  public static AuthViewImpl provideView(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
