/*
 * Supplies ValidatorFactory objects built from libphonenumber's PhoneNumberUtil and PhoneUtils.
 * Both come from providers stored when the factory is made; each get call resolves them and passes
 * them to newInstance, which calls the constructor with the util first and PhoneUtils second,
 * matching its parameter order.
 */
package com.ralbeno.validator;

import com.ralbeno.utils.PhoneUtils;

import dagger.internal.Factory;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class ValidatorFactory_Factory implements Factory<ValidatorFactory> {
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<PhoneUtils> phoneUtilsProvider;

  public ValidatorFactory_Factory(Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<PhoneUtils> phoneUtilsProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
  }

  @Override
  public ValidatorFactory get() {
    return newInstance(phoneNumberUtilProvider.get(), phoneUtilsProvider.get());
  }

  public static ValidatorFactory_Factory create(Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<PhoneUtils> phoneUtilsProvider) {
    return new ValidatorFactory_Factory(phoneNumberUtilProvider, phoneUtilsProvider);
  }

  public static ValidatorFactory newInstance(PhoneNumberUtil phoneNumberUtil,
      PhoneUtils phoneUtils) {
    // No instance is retained, so each get returns a distinct ValidatorFactory.
    return new ValidatorFactory(phoneNumberUtil, phoneUtils);
  }
}
