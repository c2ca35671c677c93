/*
 * Supplies the message CacheStateRepo by calling RepositoryModule.provideMessageStateRepo with
 * SharedPreferences from the injected provider. create and the constructor store the references
 * only. get resolves the provider on each call and delegates to the static method, which can also
 * be called directly with preferences in hand.
 */
package com.ralbeno.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMessageStateRepoFactory implements Factory<CacheStateRepo> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvideMessageStateRepoFactory(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CacheStateRepo get() {
    return provideMessageStateRepo(module, sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideMessageStateRepoFactory create(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvideMessageStateRepoFactory(module, sharedPreferencesProvider);
  }

  public static CacheStateRepo provideMessageStateRepo(RepositoryModule instance,
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageStateRepo(sharedPreferences));
  }
}
