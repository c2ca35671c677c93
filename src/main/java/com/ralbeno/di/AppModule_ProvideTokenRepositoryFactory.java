/*
 * Builds the TokenRepo by resolving SharedPreferences from its provider and passing it to
 * AppModule.provideTokenRepository. Each get() repeats both steps, and a null repository throws
 * NullPointerException rather than being injected.
 */
package com.ralbeno.di;

import android.content.SharedPreferences;

import com.ralbeno.domain.TokenRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTokenRepositoryFactory implements Factory<TokenRepo> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideTokenRepositoryFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenRepo get() {
    // SharedPreferences is resolved on each call, so whether repositories share one store depends
    // on that binding and on the module.
    return provideTokenRepository(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideTokenRepositoryFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideTokenRepositoryFactory(module, sharedPreferencesProvider);
  }

  /**
   * Static so callers that already hold SharedPreferences can build the repository without a
   * provider.
   */
  public static TokenRepo provideTokenRepository(AppModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository(sharedPreferences));
  }
}
