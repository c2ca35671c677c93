/*
 * Creates StopAlarmInteractor instances from a Context. get() resolves the Context through the
 * stored provider at call time and passes it to newInstance, so every call builds a new interactor
 * with whatever Context the provider returns then.
 */
package com.ralbeno.ui.alarm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopAlarmInteractor_Factory implements Factory<StopAlarmInteractor> {
  private final Provider<Context> contextProvider;

  public StopAlarmInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StopAlarmInteractor get() {
    return newInstance(contextProvider.get());
  }

  public static StopAlarmInteractor_Factory create(Provider<Context> contextProvider) {
    return new StopAlarmInteractor_Factory(contextProvider);
  }

  public static StopAlarmInteractor newInstance(Context context) {
    return new StopAlarmInteractor(context);
  }
}
