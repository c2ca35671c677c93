/*
 * Supplies MainNavigator instances to Dagger. Each get() reads a SharedPreferences from the
 * injected provider and passes it to NavigatorModule.provideMainNavigator. The static create and
 * provideMainNavigator methods let callers build the factory, or call the module method, without
 * going through get().
 */
package com.ralbeno.ui.navigator;

import android.content.SharedPreferences;

import com.ralbeno.ui.main.navigator.MainNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigatorModule_ProvideMainNavigatorFactory implements Factory<MainNavigator> {
  private final NavigatorModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NavigatorModule_ProvideMainNavigatorFactory(NavigatorModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MainNavigator get() {
    // The preferences are resolved at call time rather than at construction, so the provider is
    // asked once for every get().
    return provideMainNavigator(module, sharedPreferencesProvider.get());
  }

  public static NavigatorModule_ProvideMainNavigatorFactory create(NavigatorModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NavigatorModule_ProvideMainNavigatorFactory(module, sharedPreferencesProvider);
  }

  public static MainNavigator provideMainNavigator(NavigatorModule instance,
      SharedPreferences sharedPreferences) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException,
    // so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainNavigator(sharedPreferences));
  }
}
