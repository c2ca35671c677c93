/*
 * Supplies VerifyViewModelFactory instances to Dagger, each built around a PhoneNumberUtil taken
 * from the injected Provider.
 */
package com.ralbeno.ui.onboarding.verify.view;

import dagger.internal.Factory;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class VerifyViewModelFactory_Factory implements Factory<VerifyViewModelFactory> {
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public VerifyViewModelFactory_Factory(Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public VerifyViewModelFactory get() {
    // The Provider is queried on every get(), and each call constructs a new
    // VerifyViewModelFactory.
    return newInstance(phoneNumberUtilProvider.get());
  }

  public static VerifyViewModelFactory_Factory create(
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new VerifyViewModelFactory_Factory(phoneNumberUtilProvider);
  }

  /**
   * Lets callers that already hold a PhoneNumberUtil build the factory directly, without going
   * through a Provider.
   */
  public static VerifyViewModelFactory newInstance(PhoneNumberUtil phoneNumberUtil) {
    return new VerifyViewModelFactory(phoneNumberUtil);
  }
}
