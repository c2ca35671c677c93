/*
 * Supplies FcmRegistrationIdRepo by calling RepositoryModule.provideFcmRegistrationIdRepo with
 * SharedPreferences taken from the injected provider. create and the constructor only store the
 * module and provider. Each get resolves the provider and delegates to the static method, which
 * other code can also call directly with its own preferences.
 */
package com.ralbeno.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFcmRegistrationIdRepoFactory implements Factory<FcmRegistrationIdRepo> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvideFcmRegistrationIdRepoFactory(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FcmRegistrationIdRepo get() {
    // Nothing is cached here, so each call builds its repo through the module method.
    return provideFcmRegistrationIdRepo(module, sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideFcmRegistrationIdRepoFactory create(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvideFcmRegistrationIdRepoFactory(module,
        sharedPreferencesProvider);
  }

  public static FcmRegistrationIdRepo provideFcmRegistrationIdRepo(RepositoryModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module throws NullPointerException at once instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideFcmRegistrationIdRepo(sharedPreferences));
  }
}
