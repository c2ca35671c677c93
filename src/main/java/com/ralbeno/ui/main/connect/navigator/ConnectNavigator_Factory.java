/*
 * Builds a ConnectNavigator from an Activity and SharedPreferences supplied by providers. create()
 * stores both providers, and get() resolves them and hands the pair to the static newInstance,
 * which can also be called with values already at hand.
 */
package com.ralbeno.ui.main.connect.navigator;

import android.app.Activity;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectNavigator_Factory implements Factory<ConnectNavigator> {
  private final Provider<Activity> activityProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ConnectNavigator_Factory(
      Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConnectNavigator get() {
    // Both providers are queried on each call, so each navigator is tied to whatever Activity the
    // provider returns at that moment.
    return newInstance(activityProvider.get(), sharedPreferencesProvider.get());
  }

  public static ConnectNavigator_Factory create(
      Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConnectNavigator_Factory(activityProvider, sharedPreferencesProvider);
  }

  public static ConnectNavigator newInstance(Activity activity,
      SharedPreferences sharedPreferences) {
    return new ConnectNavigator(activity, sharedPreferences);
  }
}
