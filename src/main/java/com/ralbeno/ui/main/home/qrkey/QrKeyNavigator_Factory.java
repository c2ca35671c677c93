/*
 * Creates a QrKeyNavigator from an Activity. get() asks the provider for the Activity on every
 * call, so each call returns a new navigator bound to whichever Activity the provider supplies
 * then.
 */
package com.ralbeno.ui.main.home.qrkey;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrKeyNavigator_Factory implements Factory<QrKeyNavigator> {
  private final Provider<Activity> activityProvider;

  public QrKeyNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public QrKeyNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static QrKeyNavigator_Factory create(Provider<Activity> activityProvider) {
    return new QrKeyNavigator_Factory(activityProvider);
  }

  public static QrKeyNavigator newInstance(Activity activity) {
    return new QrKeyNavigator(activity);
  }
}
