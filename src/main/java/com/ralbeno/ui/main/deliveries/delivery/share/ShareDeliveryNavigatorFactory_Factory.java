/*
 * Supplies ShareDeliveryNavigatorFactory instances through Dagger's Factory interface. get()
 * resolves an Activity from the stored provider on each call and hands it to newInstance, which
 * always constructs a new navigator factory, so no instance is reused between calls.
 */
package com.ralbeno.ui.main.deliveries.delivery.share;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDeliveryNavigatorFactory_Factory implements Factory<ShareDeliveryNavigatorFactory> {
  private final Provider<Activity> activityProvider;

  public ShareDeliveryNavigatorFactory_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ShareDeliveryNavigatorFactory get() {
    return newInstance(activityProvider.get());
  }

  public static ShareDeliveryNavigatorFactory_Factory create(
      Provider<Activity> activityProvider) {
    return new ShareDeliveryNavigatorFactory_Factory(activityProvider);
  }

  public static ShareDeliveryNavigatorFactory newInstance(Activity activity) {
    return new ShareDeliveryNavigatorFactory(activity);
  }
}
