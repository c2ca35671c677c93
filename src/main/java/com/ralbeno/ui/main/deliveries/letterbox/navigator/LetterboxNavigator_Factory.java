/*
 * Creates LetterboxNavigator instances for Dagger by pairing an Activity with a mail flag, both
 * read from their providers each time get is called.
 */
package com.ralbeno.ui.main.deliveries.letterbox.navigator;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LetterboxNavigator_Factory implements Factory<LetterboxNavigator> {
    private final Provider<Activity> activityProvider;
    private final Provider<Boolean> hasMailProvider;

    public LetterboxNavigator_Factory(Provider<Activity> activityProvider, Provider<Boolean> hasMailProvider) {
        this.activityProvider = activityProvider;
        this.hasMailProvider = hasMailProvider;
    }

    @Override
    public LetterboxNavigator get() {
        // The flag arrives as a boxed Boolean and is unboxed here, so a provider that yields null
        // makes this throw a NullPointerException instead of building a navigator.
        return newInstance(activityProvider.get(), hasMailProvider.get().booleanValue());
    }

    public static LetterboxNavigator_Factory create(Provider<Activity> activityProvider,
                                                    Provider<Boolean> hasMailProvider) {
        return new LetterboxNavigator_Factory(activityProvider, hasMailProvider);
    }

    public static LetterboxNavigator newInstance(Activity activity, boolean hasMail) {
        return new LetterboxNavigator(activity, hasMail);
    }
}
