/*
 * Dagger factory for AlarmPrefsRepo, which needs both SharedPreferences and a Gson instance. get()
 * draws one of each from its providers and passes them to a new repo.
 */
package com.ralbeno.data.repository;

import android.content.SharedPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmPrefsRepo_Factory implements Factory<AlarmPrefsRepo> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Gson> gsonProvider;

  public AlarmPrefsRepo_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<Gson> gsonProvider) {
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AlarmPrefsRepo get() {
    // The providers are asked in constructor order, prefs first and then gson, and each call
    // yields a new repo.
    return newInstance(prefsProvider.get(), gsonProvider.get());
  }

  public static AlarmPrefsRepo_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<Gson> gsonProvider) {
    return new AlarmPrefsRepo_Factory(prefsProvider, gsonProvider);
  }

  public static AlarmPrefsRepo newInstance(SharedPreferences prefs, Gson gson) {
    return new AlarmPrefsRepo(prefs, gson);
  }
}
