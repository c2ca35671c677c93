/*
 * Creates DeliveryShareToggleReturnNavigatorFactory from an Android Activity supplied by a
 * provider. Each get() asks the provider for the activity at that moment and builds a new
 * navigator factory around it, so this class never caches the activity itself.
 */
package com.ralbeno.ui.main.deliveries.delivery.share.togglereturn;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryShareToggleReturnNavigatorFactory_Factory implements Factory<DeliveryShareToggleReturnNavigatorFactory> {
  private final Provider<Activity> activityProvider;

  public DeliveryShareToggleReturnNavigatorFactory_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DeliveryShareToggleReturnNavigatorFactory get() {
    return newInstance(activityProvider.get());
  }

  public static DeliveryShareToggleReturnNavigatorFactory_Factory create(
      Provider<Activity> activityProvider) {
    return new DeliveryShareToggleReturnNavigatorFactory_Factory(activityProvider);
  }

  /**
   * Builds the navigator factory directly from an activity that has already been resolved.
   */
  public static DeliveryShareToggleReturnNavigatorFactory newInstance(Activity activity) {
    return new DeliveryShareToggleReturnNavigatorFactory(activity);
  }
}
