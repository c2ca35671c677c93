/*
 * Builds a LetterboxNavigatorFactory around the Activity taken from the held provider; get fetches
 * the Activity again and constructs a new object on every call.
 */
package com.ralbeno.ui.main.deliveries.letterbox.navigator;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LetterboxNavigatorFactory_Factory implements Factory<LetterboxNavigatorFactory> {
    private final Provider<Activity> activityProvider;

    public LetterboxNavigatorFactory_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public LetterboxNavigatorFactory get() {
        return newInstance(activityProvider.get());
    }

    /**
     * Only stores the provider; no Activity is requested until get runs.
     */
    public static LetterboxNavigatorFactory_Factory create(Provider<Activity> activityProvider) {
        return new LetterboxNavigatorFactory_Factory(activityProvider);
    }

    public static LetterboxNavigatorFactory newInstance(Activity activity) {
        return new LetterboxNavigatorFactory(activity);
    }
}
