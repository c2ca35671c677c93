/*
 * Supplies ChangeLanguageInteractor instances by passing a resolved SharedPreferences to
 * AppModule.provideChangeLanguageInteractor. The provider is stored at construction and resolved
 * on every get. checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.ralbeno.di;

import android.content.SharedPreferences;

import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideChangeLanguageInteractorFactory implements Factory<ChangeLanguageInteractor> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideChangeLanguageInteractorFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ChangeLanguageInteractor get() {
    // The SharedPreferences provider is consulted on every call, not once at construction.
    return provideChangeLanguageInteractor(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideChangeLanguageInteractorFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideChangeLanguageInteractorFactory(module, sharedPreferencesProvider);
  }

  public static ChangeLanguageInteractor provideChangeLanguageInteractor(AppModule instance,
      SharedPreferences sharedPreferences) {
    // Static path for callers that already hold a SharedPreferences instance and need no provider.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeLanguageInteractor(sharedPreferences));
  }
}
