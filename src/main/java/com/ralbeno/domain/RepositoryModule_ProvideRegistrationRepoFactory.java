/*
 * Supplies RegistrationRepo by handing SharedPreferences and Gson to
 * RepositoryModule.provideRegistrationRepo. create and the constructor keep the module and the two
 * providers without resolving them. Each get resolves SharedPreferences, then Gson, and calls the
 * static method.
 */
package com.ralbeno.domain;

import android.content.SharedPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRegistrationRepoFactory implements Factory<RegistrationRepo> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideRegistrationRepoFactory(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RegistrationRepo get() {
    return provideRegistrationRepo(module, sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static RepositoryModule_ProvideRegistrationRepoFactory create(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideRegistrationRepoFactory(module, sharedPreferencesProvider,
        gsonProvider);
  }

  public static RegistrationRepo provideRegistrationRepo(RepositoryModule instance,
      SharedPreferences sharedPreferences, Gson gson) {
    // The module method runs on every call, so this factory keeps no instance of its own, and a
    // null result raises NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationRepo(sharedPreferences,
        gson));
  }
}
