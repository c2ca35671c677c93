/*
 * Supplies the AlarmRepo from an AlarmNotificationsModule. get() resolves an AlarmPrefsRepo from
 * its provider on each call and passes it to the static provideAlarmRepo. That wrapper invokes the
 * module's method and refuses a null result.
 */
package com.ralbeno.ui.alarm.di;

import com.ralbeno.data.repository.AlarmPrefsRepo;
import com.ralbeno.ui.alarm.AlarmRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlarmNotificationsModule_ProvideAlarmRepoFactory implements Factory<AlarmRepo> {
  private final AlarmNotificationsModule module;

  private final Provider<AlarmPrefsRepo> alarmPrefsRepoProvider;

  public AlarmNotificationsModule_ProvideAlarmRepoFactory(AlarmNotificationsModule module,
      Provider<AlarmPrefsRepo> alarmPrefsRepoProvider) {
    this.module = module;
    this.alarmPrefsRepoProvider = alarmPrefsRepoProvider;
  }

  @Override
  public AlarmRepo get() {
    return provideAlarmRepo(module, alarmPrefsRepoProvider.get());
  }

  public static AlarmNotificationsModule_ProvideAlarmRepoFactory create(
      AlarmNotificationsModule module, Provider<AlarmPrefsRepo> alarmPrefsRepoProvider) {
    return new AlarmNotificationsModule_ProvideAlarmRepoFactory(module, alarmPrefsRepoProvider);
  }

  public static AlarmRepo provideAlarmRepo(AlarmNotificationsModule instance,
      AlarmPrefsRepo alarmPrefsRepo) {
    // A null returned by the module raises a NullPointerException here, so consumers of this
    // factory never receive a null repo.
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmRepo(alarmPrefsRepo));
  }
}
