/*
 * Makes CarrierImage objects on request: get asks the Context provider for a context each time and
 * passes it to newInstance, which calls the constructor, so the factory keeps no CarrierImage of
 * its own.
 */
package com.ralbeno.utils.formatters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarrierImage_Factory implements Factory<CarrierImage> {
  private final Provider<Context> contextProvider;

  public CarrierImage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CarrierImage get() {
    return newInstance(contextProvider.get());
  }

  public static CarrierImage_Factory create(Provider<Context> contextProvider) {
    return new CarrierImage_Factory(contextProvider);
  }

  public static CarrierImage newInstance(Context context) {
    return new CarrierImage(context);
  }
}
