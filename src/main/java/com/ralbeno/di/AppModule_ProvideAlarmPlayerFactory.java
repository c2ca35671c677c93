/*
 * Supplies AlarmPlayer instances by delegating to AppModule.provideAlarmPlayer on every get call.
 * The static provideAlarmPlayer lets callers bypass the factory object. checkNotNullFromProvides
 * turns a null result from the module into a NullPointerException.
 */
package com.ralbeno.di;

import com.ralbeno.ui.alarm.AlarmPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAlarmPlayerFactory implements Factory<AlarmPlayer> {
  private final AppModule module;

  public AppModule_ProvideAlarmPlayerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AlarmPlayer get() {
    return provideAlarmPlayer(module);
  }

  public static AppModule_ProvideAlarmPlayerFactory create(AppModule module) {
    return new AppModule_ProvideAlarmPlayerFactory(module);
  }

  public static AlarmPlayer provideAlarmPlayer(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmPlayer());
  }
}
