/*
 * Supplies SplashPresenter.Navigators by delegating to SplashModule.provideNavigators with
 * SharedPreferences. get() resolves the preferences provider on each call. The static
 * provideNavigators can also be called directly with a module and preferences, and it throws
 * NullPointerException if the module method returns null, so callers always get a non-null result.
 */
package com.ralbeno.ui.launcher.splash;

import android.content.SharedPreferences;

import com.ralbeno.ui.launcher.splash.presenter.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideNavigatorsFactory implements Factory<SplashPresenter.Navigators> {
  private final SplashModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SplashModule_ProvideNavigatorsFactory(SplashModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SplashPresenter.Navigators get() {
    return provideNavigators(module, sharedPreferencesProvider.get());
  }

  public static SplashModule_ProvideNavigatorsFactory create(SplashModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SplashModule_ProvideNavigatorsFactory(module, sharedPreferencesProvider);
  }

  /**
   * The splash component calls this directly, with no provider involved.
   */
  public static SplashPresenter.Navigators provideNavigators(SplashModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigators(sharedPreferences));
  }
}
