/*
 * Supplies FcmTokenRepo through RepositoryModule.provideFcmTokenRepo, given SharedPreferences from
 * the injected provider. Construction only stores both references. Each get resolves the provider
 * and delegates to the static method, so a fresh call reaches the module every time.
 */
package com.ralbeno.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFcmTokenRepoFactory implements Factory<FcmTokenRepo> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvideFcmTokenRepoFactory(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FcmTokenRepo get() {
    return provideFcmTokenRepo(module, sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideFcmTokenRepoFactory create(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvideFcmTokenRepoFactory(module, sharedPreferencesProvider);
  }

  public static FcmTokenRepo provideFcmTokenRepo(RepositoryModule instance,
      SharedPreferences sharedPreferences) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideFcmTokenRepo(sharedPreferences));
  }
}
