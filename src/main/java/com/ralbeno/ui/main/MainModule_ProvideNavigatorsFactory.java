/*
 * Provider-style wrapper around MainModule.provideNavigators. The constructor or create() stores
 * the module and three providers; get() pulls an AlarmRepo, AlarmNavigator and SharedPreferences
 * from them and passes them to the static provideNavigators, which the component also calls
 * directly with ready-made values.
 */
package com.ralbeno.ui.main;

import android.content.SharedPreferences;

import com.ralbeno.ui.alarm.AlarmNavigator;
import com.ralbeno.ui.alarm.AlarmRepo;
import com.ralbeno.ui.main.navigator.MainNavigators;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainModule_ProvideNavigatorsFactory implements Factory<MainNavigators> {
  private final MainModule module;

  private final Provider<AlarmRepo> alarmRepoProvider;

  private final Provider<AlarmNavigator> alarmNavigatorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainModule_ProvideNavigatorsFactory(MainModule module, Provider<AlarmRepo> alarmRepoProvider,
      Provider<AlarmNavigator> alarmNavigatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.alarmRepoProvider = alarmRepoProvider;
    this.alarmNavigatorProvider = alarmNavigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MainNavigators get() {
    // Each get() call queries every provider again, so results are reused only if the providers
    // themselves reuse them.
    return provideNavigators(module, alarmRepoProvider.get(), alarmNavigatorProvider.get(), sharedPreferencesProvider.get());
  }

  // Equivalent to the constructor; no checks are made on the arguments.
  public static MainModule_ProvideNavigatorsFactory create(MainModule module,
      Provider<AlarmRepo> alarmRepoProvider, Provider<AlarmNavigator> alarmNavigatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainModule_ProvideNavigatorsFactory(module, alarmRepoProvider, alarmNavigatorProvider, sharedPreferencesProvider);
  }

  public static MainNavigators provideNavigators(MainModule instance, AlarmRepo alarmRepo,
      AlarmNavigator alarmNavigator, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null MainNavigators.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigators(alarmRepo, alarmNavigator, sharedPreferences));
  }
}
