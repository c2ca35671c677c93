/*
 * Supplies TokenRepo by calling RepositoryModule.provideTokenRepository with SharedPreferences
 * from the injected provider. create and the constructor store the references only. Each get
 * resolves the provider and delegates to the static method, so the module builds the repo again on
 * every call.
 */
package com.ralbeno.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTokenRepositoryFactory implements Factory<TokenRepo> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvideTokenRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenRepo get() {
    return provideTokenRepository(module, sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideTokenRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvideTokenRepositoryFactory(module, sharedPreferencesProvider);
  }

  public static TokenRepo provideTokenRepository(RepositoryModule instance,
      SharedPreferences sharedPreferences) {
    // Here the module method is named provideTokenRepository while the bound type is TokenRepo. A
    // null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository(sharedPreferences));
  }
}
