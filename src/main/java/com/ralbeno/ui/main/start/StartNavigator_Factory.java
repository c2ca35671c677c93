/*
 * Creates a StartNavigator from an Activity and SharedPreferences in one of two ways: get() pulls
 * both from the stored providers, and the static newInstance takes values the caller already
 * holds. Neither route caches the result.
 */
package com.ralbeno.ui.main.start;

import android.app.Activity;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartNavigator_Factory implements Factory<StartNavigator> {
  private final Provider<Activity> activityProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StartNavigator_Factory(Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StartNavigator get() {
    // Every call asks both providers again and builds a new navigator, so two calls give two
    // instances.
    return newInstance(activityProvider.get(), sharedPreferencesProvider.get());
  }

  public static StartNavigator_Factory create(Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StartNavigator_Factory(activityProvider, sharedPreferencesProvider);
  }

  public static StartNavigator newInstance(Activity activity,
      SharedPreferences sharedPreferences) {
    return new StartNavigator(activity, sharedPreferences);
  }
}
