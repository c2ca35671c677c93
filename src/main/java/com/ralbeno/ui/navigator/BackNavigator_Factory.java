/*
 * Creates a BackNavigator from an Activity for Dagger. Each get() asks the Activity provider once
 * and builds a new BackNavigator, while newInstance lets callers build one from an Activity they
 * already hold.
 */
package com.ralbeno.ui.navigator;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackNavigator_Factory implements Factory<BackNavigator> {
  private final Provider<Activity> activityProvider;

  public BackNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BackNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static BackNavigator_Factory create(Provider<Activity> activityProvider) {
    return new BackNavigator_Factory(activityProvider);
  }

  public static BackNavigator newInstance(Activity activity) {
    return new BackNavigator(activity);
  }
}
