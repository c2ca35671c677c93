/*
 * Creates FireAlarmInteractor instances wired to an AlarmNavigator, an AlarmRepo and a Gson. The
 * providers are captured at construction and read only inside get(). get() resolves all three and
 * calls newInstance, producing a new interactor on each call.
 */
package com.ralbeno.ui.alarm;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FireAlarmInteractor_Factory implements Factory<FireAlarmInteractor> {
  private final Provider<AlarmNavigator> alarmNavigatorProvider;

  private final Provider<AlarmRepo> alarmRepoProvider;

  private final Provider<Gson> gsonProvider;

  public FireAlarmInteractor_Factory(Provider<AlarmNavigator> alarmNavigatorProvider,
      Provider<AlarmRepo> alarmRepoProvider, Provider<Gson> gsonProvider) {
    this.alarmNavigatorProvider = alarmNavigatorProvider;
    this.alarmRepoProvider = alarmRepoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FireAlarmInteractor get() {
    // All three providers are read on every call. Whether the navigator, repo or Gson is shared
    // between interactors depends on how those providers are scoped.
    return newInstance(alarmNavigatorProvider.get(), alarmRepoProvider.get(), gsonProvider.get());
  }

  public static FireAlarmInteractor_Factory create(
      Provider<AlarmNavigator> alarmNavigatorProvider, Provider<AlarmRepo> alarmRepoProvider,
      Provider<Gson> gsonProvider) {
    return new FireAlarmInteractor_Factory(alarmNavigatorProvider, alarmRepoProvider, gsonProvider);
  }

  public static FireAlarmInteractor newInstance(AlarmNavigator alarmNavigator, AlarmRepo alarmRepo,
      Gson gson) {
    return new FireAlarmInteractor(alarmNavigator, alarmRepo, gson);
  }
}
