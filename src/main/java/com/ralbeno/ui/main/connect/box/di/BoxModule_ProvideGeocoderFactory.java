/*
 * Supplies an android Geocoder to Dagger by passing a ChangeLanguageInteractor, fetched from its
 * provider on each get(), to the module's provideGeocoder. DaggerBoxComponent does not create an
 * instance of this factory; it calls the static method directly with the interactor taken from the
 * AppGraph.
 */
package com.ralbeno.ui.main.connect.box.di;

import android.location.Geocoder;

import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoxModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final BoxModule module;

  private final Provider<ChangeLanguageInteractor> languageInteractorProvider;

  public BoxModule_ProvideGeocoderFactory(BoxModule module,
      Provider<ChangeLanguageInteractor> languageInteractorProvider) {
    this.module = module;
    this.languageInteractorProvider = languageInteractorProvider;
  }

  @Override
  public Geocoder get() {
    return provideGeocoder(module, languageInteractorProvider.get());
  }

  public static BoxModule_ProvideGeocoderFactory create(BoxModule module,
      Provider<ChangeLanguageInteractor> languageInteractorProvider) {
    return new BoxModule_ProvideGeocoderFactory(module, languageInteractorProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null, since the
   * binding is not nullable.
   */
  public static Geocoder provideGeocoder(BoxModule instance,
      ChangeLanguageInteractor languageProvider) {
    return Preconditions.checkNotNull(instance.provideGeocoder(languageProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
