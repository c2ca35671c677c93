/*
 * Supplies the ValidatorFactory by resolving PhoneNumberUtil and PhoneUtils from providers and
 * passing both to AppModule.provideValidatorFactory. get() resolves them in parameter order and
 * delegates to the static provideValidatorFactory, which rejects a null result with
 * NullPointerException. Nothing is cached here.
 */
package com.ralbeno.di;

import com.ralbeno.utils.PhoneUtils;
import com.ralbeno.validator.ValidatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class AppModule_ProvideValidatorFactoryFactory implements Factory<ValidatorFactory> {
  private final AppModule module;

  /**
   * The libphonenumber utility, handed unchanged to the module alongside PhoneUtils.
   */
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<PhoneUtils> phoneUtilsProvider;

  public AppModule_ProvideValidatorFactoryFactory(AppModule module,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider, Provider<PhoneUtils> phoneUtilsProvider) {
    this.module = module;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
  }

  @Override
  public ValidatorFactory get() {
    // PhoneNumberUtil is resolved before PhoneUtils on every call; a provider that throws stops
    // the call before the module runs.
    return provideValidatorFactory(module, phoneNumberUtilProvider.get(), phoneUtilsProvider.get());
  }

  public static AppModule_ProvideValidatorFactoryFactory create(AppModule module,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider, Provider<PhoneUtils> phoneUtilsProvider) {
    return new AppModule_ProvideValidatorFactoryFactory(module, phoneNumberUtilProvider, phoneUtilsProvider);
  }

  /**
   * Static so the module can be invoked with both dependencies already resolved.
   */
  public static ValidatorFactory provideValidatorFactory(AppModule instance,
      PhoneNumberUtil phoneNumberUtil, PhoneUtils phoneUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidatorFactory(phoneNumberUtil, phoneUtils));
  }
}
