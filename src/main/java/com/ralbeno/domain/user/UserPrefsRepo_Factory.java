/*
 * Builds a UserPrefsRepo straight through its constructor, from SharedPreferences and Gson
 * instances that the two providers supply. get() resolves both providers and then delegates to
 * newInstance, which code holding the dependencies directly can also call.
 */
package com.ralbeno.domain.user;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPrefsRepo_Factory implements Factory<UserPrefsRepo> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Gson> gsonProvider;

  public UserPrefsRepo_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<Gson> gsonProvider) {
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserPrefsRepo get() {
    // SharedPreferences is requested before Gson, so if the first provider throws, the Gson
    // provider is never asked.
    return newInstance(prefsProvider.get(), gsonProvider.get());
  }

  public static UserPrefsRepo_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<Gson> gsonProvider) {
    return new UserPrefsRepo_Factory(prefsProvider, gsonProvider);
  }

  /**
   * No null check is needed on the result, because a constructor call cannot yield null.
   */
  public static UserPrefsRepo newInstance(SharedPreferences prefs, Gson gson) {
    return new UserPrefsRepo(prefs, gson);
  }
}
