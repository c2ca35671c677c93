/*
 * Supplies HandoverRepo by passing both SharedPreferences and Gson to
 * RepositoryModule.provideHandoverRepo. create and the constructor store the module and the two
 * providers without resolving them. get resolves both and delegates to the static method, which
 * fails with NullPointerException when the module returns null.
 */
package com.ralbeno.domain;

import android.content.SharedPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideHandoverRepoFactory implements Factory<HandoverRepo> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideHandoverRepoFactory(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HandoverRepo get() {
    // Both providers are asked on every call, SharedPreferences first and then Gson, before the
    // module method runs, so nothing is kept between calls.
    return provideHandoverRepo(module, sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static RepositoryModule_ProvideHandoverRepoFactory create(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideHandoverRepoFactory(module, sharedPreferencesProvider,
        gsonProvider);
  }

  public static HandoverRepo provideHandoverRepo(RepositoryModule instance,
      SharedPreferences sharedPreferences, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideHandoverRepo(sharedPreferences,
        gson));
  }
}
