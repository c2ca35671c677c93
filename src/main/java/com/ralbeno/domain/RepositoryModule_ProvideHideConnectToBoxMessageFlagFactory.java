/*
 * Supplies a CacheStateRepo through RepositoryModule.provideHideConnectToBoxMessageFlag, given
 * SharedPreferences from the injected provider. The box cache and message state factories return
 * the same interface type, but each calls its own module method. create only stores the module and
 * provider, and each get resolves the provider before delegating.
 */
package com.ralbeno.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideHideConnectToBoxMessageFlagFactory implements Factory<CacheStateRepo> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvideHideConnectToBoxMessageFlagFactory(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CacheStateRepo get() {
    return provideHideConnectToBoxMessageFlag(module, sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideHideConnectToBoxMessageFlagFactory create(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvideHideConnectToBoxMessageFlagFactory(module,
        sharedPreferencesProvider);
  }

  public static CacheStateRepo provideHideConnectToBoxMessageFlag(RepositoryModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module throws NullPointerException instead of being handed to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideHideConnectToBoxMessageFlag(sharedPreferences));
  }
}
