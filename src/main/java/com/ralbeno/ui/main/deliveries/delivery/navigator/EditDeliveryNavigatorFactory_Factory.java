/*
 * Supplies EditDeliveryNavigatorFactory instances through Dagger's Factory interface. get() asks
 * the stored Activity provider for an Activity on every call and passes it to newInstance, so each
 * call creates a new navigator factory bound to whichever Activity the provider returns at that
 * moment.
 */
package com.ralbeno.ui.main.deliveries.delivery.navigator;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDeliveryNavigatorFactory_Factory implements Factory<EditDeliveryNavigatorFactory> {
  private final Provider<Activity> activityProvider;

  public EditDeliveryNavigatorFactory_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public EditDeliveryNavigatorFactory get() {
    return newInstance(activityProvider.get());
  }

  public static EditDeliveryNavigatorFactory_Factory create(Provider<Activity> activityProvider) {
    return new EditDeliveryNavigatorFactory_Factory(activityProvider);
  }

  public static EditDeliveryNavigatorFactory newInstance(Activity activity) {
    return new EditDeliveryNavigatorFactory(activity);
  }
}
