/*
 * Supplies AlarmNavigatorsImpl to Dagger, either through get(), which takes an Activity and a
 * MainNavigator from their providers at call time, or through the static newInstance() when the
 * caller already holds both values.
 */
package com.ralbeno.ui.alarm.navigator;

import android.app.Activity;

import com.ralbeno.ui.main.navigator.MainNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmNavigatorsImpl_Factory implements Factory<AlarmNavigatorsImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  public AlarmNavigatorsImpl_Factory(Provider<Activity> activityProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    this.activityProvider = activityProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public AlarmNavigatorsImpl get() {
    // Both providers are asked again on every call, and a new AlarmNavigatorsImpl is returned each
    // time.
    return newInstance(activityProvider.get(), mainNavigatorProvider.get());
  }

  public static AlarmNavigatorsImpl_Factory create(Provider<Activity> activityProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    return new AlarmNavigatorsImpl_Factory(activityProvider, mainNavigatorProvider);
  }

  public static AlarmNavigatorsImpl newInstance(Activity activity, MainNavigator mainNavigator) {
    return new AlarmNavigatorsImpl(activity, mainNavigator);
  }
}
