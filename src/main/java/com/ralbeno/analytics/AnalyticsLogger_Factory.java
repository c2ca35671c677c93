/*
 * Dagger factory that builds a new AnalyticsLogger from the FirebaseAnalytics instance its
 * provider supplies.
 */
package com.ralbeno.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsLogger_Factory implements Factory<AnalyticsLogger> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsLogger_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsLogger get() {
    // Asks the provider on every call and returns a new logger each time; whether the
    // FirebaseAnalytics instance is shared depends on that provider.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static AnalyticsLogger_Factory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsLogger_Factory(firebaseAnalyticsProvider);
  }

  public static AnalyticsLogger newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new AnalyticsLogger(firebaseAnalytics);
  }
}
