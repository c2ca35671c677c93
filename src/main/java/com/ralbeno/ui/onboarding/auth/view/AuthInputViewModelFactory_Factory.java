/*
 * Supplies AuthInputViewModelFactory through dagger's Factory interface. The factory has no
 * fields, so create returns one lazily built shared instance, while get and newInstance construct
 * a new model factory each time.
 */
package com.ralbeno.ui.onboarding.auth.view;

import dagger.internal.Factory;

public final class AuthInputViewModelFactory_Factory implements Factory<AuthInputViewModelFactory> {
  @Override
  public AuthInputViewModelFactory get() {
    return newInstance();
  }

  public static AuthInputViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthInputViewModelFactory newInstance() {
    return new AuthInputViewModelFactory();
  }

  private static final class InstanceHolder {
    private static final AuthInputViewModelFactory_Factory INSTANCE = new AuthInputViewModelFactory_Factory();
  }
}
