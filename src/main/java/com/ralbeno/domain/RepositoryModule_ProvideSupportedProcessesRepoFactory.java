/*
 * Supplies SupportedProcessesRepo through RepositoryModule.provideSupportedProcessesRepo, which
 * needs both SharedPreferences and Gson. create and the constructor only store the module and the
 * two providers. get resolves both on every call and delegates to the static method, which other
 * code can call directly with its own arguments.
 */
package com.ralbeno.domain;

import android.content.SharedPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSupportedProcessesRepoFactory implements Factory<SupportedProcessesRepo> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideSupportedProcessesRepoFactory(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SupportedProcessesRepo get() {
    // SharedPreferences is resolved before Gson. Neither is cached, so each get reaches both
    // providers and the module again.
    return provideSupportedProcessesRepo(module, sharedPreferencesProvider.get(),
        gsonProvider.get());
  }

  public static RepositoryModule_ProvideSupportedProcessesRepoFactory create(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideSupportedProcessesRepoFactory(module,
        sharedPreferencesProvider, gsonProvider);
  }

  public static SupportedProcessesRepo provideSupportedProcessesRepo(RepositoryModule instance,
      SharedPreferences sharedPreferences, Gson gson) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportedProcessesRepo(sharedPreferences,
        gson));
  }
}
