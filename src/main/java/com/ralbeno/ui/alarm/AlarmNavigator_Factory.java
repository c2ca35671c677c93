/*
 * Builds AlarmNavigator objects for injection. get() pulls a Context from the stored provider on
 * every call and hands it to newInstance, so each call yields a new navigator rather than a shared
 * one.
 */
package com.ralbeno.ui.alarm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmNavigator_Factory implements Factory<AlarmNavigator> {
  private final Provider<Context> contextProvider;

  public AlarmNavigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmNavigator get() {
    return newInstance(contextProvider.get());
  }

  public static AlarmNavigator_Factory create(Provider<Context> contextProvider) {
    return new AlarmNavigator_Factory(contextProvider);
  }

  public static AlarmNavigator newInstance(Context context) {
    return new AlarmNavigator(context);
  }
}
