/*
 * Builds the box CacheStateRepo by passing SharedPreferences from the injected provider to
 * RepositoryModule.provideBoxCacheStateRepo. create only stores the module and provider, so
 * nothing is resolved until get runs. get then asks the provider and hands the result to the
 * static method, which rejects a null repo with NullPointerException.
 */
package com.ralbeno.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideBoxCacheStateRepoFactory implements Factory<CacheStateRepo> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvideBoxCacheStateRepoFactory(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CacheStateRepo get() {
    // The provider and the module method both run again on every get, so this factory holds no
    // repo of its own between calls.
    return provideBoxCacheStateRepo(module, sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideBoxCacheStateRepoFactory create(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvideBoxCacheStateRepoFactory(module, sharedPreferencesProvider);
  }

  public static CacheStateRepo provideBoxCacheStateRepo(RepositoryModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideBoxCacheStateRepo(sharedPreferences));
  }
}
