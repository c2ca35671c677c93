/*
 * Adapts MagicLinkModule.provideNavigators to a Factory that draws SharedPreferences from a
 * Provider on every get. The static method lets a caller pass the SharedPreferences value
 * directly, as the component does.
 */
package com.ralbeno.ui.launcher.magiclink;

import android.content.SharedPreferences;

import com.ralbeno.ui.launcher.magiclink.presenter.MagicLinkPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MagicLinkModule_ProvideNavigatorsFactory implements Factory<MagicLinkPresenter.Navigators> {
  private final MagicLinkModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MagicLinkModule_ProvideNavigatorsFactory(MagicLinkModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MagicLinkPresenter.Navigators get() {
    // The Provider is read on each call, so each get uses whatever SharedPreferences the Provider
    // returns at that moment.
    return provideNavigators(module, sharedPreferencesProvider.get());
  }

  public static MagicLinkModule_ProvideNavigatorsFactory create(MagicLinkModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MagicLinkModule_ProvideNavigatorsFactory(module, sharedPreferencesProvider);
  }

  public static MagicLinkPresenter.Navigators provideNavigators(MagicLinkModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigators(sharedPreferences));
  }
}
