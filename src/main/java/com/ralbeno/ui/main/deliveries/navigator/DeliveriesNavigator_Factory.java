/*
 * Pairs an Activity with SharedPreferences to make DeliveriesNavigator objects: create stores the
 * two providers, get reads both on every call, and newInstance runs the constructor.
 */
package com.ralbeno.ui.main.deliveries.navigator;

import android.app.Activity;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveriesNavigator_Factory implements Factory<DeliveriesNavigator> {
    private final Provider<Activity> activityProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public DeliveriesNavigator_Factory(Provider<Activity> activityProvider,
                                       Provider<SharedPreferences> sharedPreferencesProvider) {
        this.activityProvider = activityProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Arguments reach newInstance in constructor order, Activity first and preferences second;
     * each call yields a separate navigator, while the preferences object is whatever the provider
     * returns.
     */
    @Override
    public DeliveriesNavigator get() {
        return newInstance(activityProvider.get(), sharedPreferencesProvider.get());
    }

    public static DeliveriesNavigator_Factory create(Provider<Activity> activityProvider,
                                                     Provider<SharedPreferences> sharedPreferencesProvider) {
        return new DeliveriesNavigator_Factory(activityProvider, sharedPreferencesProvider);
    }

    public static DeliveriesNavigator newInstance(Activity activity, SharedPreferences sharedPreferences) {
        return new DeliveriesNavigator(activity, sharedPreferences);
    }
}
