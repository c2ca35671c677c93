/*
 * Dagger factory for ProfileImageVersionCounter: get() builds a new counter over the
 * SharedPreferences its provider supplies.
 */
package com.ralbeno.data.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileImageVersionCounter_Factory implements Factory<ProfileImageVersionCounter> {
  private final Provider<SharedPreferences> prefsProvider;

  public ProfileImageVersionCounter_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ProfileImageVersionCounter get() {
    // Every call makes a new object, so whether counters from separate calls see the same stored
    // values depends only on the preferences passed in.
    return newInstance(prefsProvider.get());
  }

  public static ProfileImageVersionCounter_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new ProfileImageVersionCounter_Factory(prefsProvider);
  }

  public static ProfileImageVersionCounter newInstance(SharedPreferences prefs) {
    return new ProfileImageVersionCounter(prefs);
  }
}
