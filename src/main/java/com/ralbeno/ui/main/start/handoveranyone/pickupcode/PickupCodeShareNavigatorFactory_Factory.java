/*
 * Creates a PickupCodeShareNavigatorFactory from the activity returned by a single provider.
 * create wraps that provider, and newInstance builds from an activity already in hand.
 */
package com.ralbeno.ui.main.start.handoveranyone.pickupcode;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupCodeShareNavigatorFactory_Factory implements Factory<PickupCodeShareNavigatorFactory> {
  private final Provider<Activity> activityProvider;

  public PickupCodeShareNavigatorFactory_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PickupCodeShareNavigatorFactory get() {
    // The activity is fetched again on each call, so every call returns a new navigator factory.
    return newInstance(activityProvider.get());
  }

  public static PickupCodeShareNavigatorFactory_Factory create(
      Provider<Activity> activityProvider) {
    return new PickupCodeShareNavigatorFactory_Factory(activityProvider);
  }

  public static PickupCodeShareNavigatorFactory newInstance(Activity activity) {
    return new PickupCodeShareNavigatorFactory(activity);
  }
}
