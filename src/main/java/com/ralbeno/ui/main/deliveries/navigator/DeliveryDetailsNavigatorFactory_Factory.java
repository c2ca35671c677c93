/*
 * Hands out DeliveryDetailsNavigatorFactory objects, each wrapping the Activity that the stored
 * provider returns at the moment get is called.
 */
package com.ralbeno.ui.main.deliveries.navigator;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryDetailsNavigatorFactory_Factory implements Factory<DeliveryDetailsNavigatorFactory> {
    private final Provider<Activity> activityProvider;

    public DeliveryDetailsNavigatorFactory_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public DeliveryDetailsNavigatorFactory get() {
        return newInstance(activityProvider.get());
    }

    public static DeliveryDetailsNavigatorFactory_Factory create(Provider<Activity> activityProvider) {
        return new DeliveryDetailsNavigatorFactory_Factory(activityProvider);
    }

    /**
     * Lets a caller that already holds an Activity build the object without a provider lookup.
     */
    public static DeliveryDetailsNavigatorFactory newInstance(Activity activity) {
        return new DeliveryDetailsNavigatorFactory(activity);
    }
}
