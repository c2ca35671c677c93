/*
 * Constructs BoxImageUri objects for Dagger, each from a Context drawn from the stored provider
 * when get runs; newInstance lets callers build one directly from a Context they already hold.
 */
package com.ralbeno.utils.formatters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoxImageUri_Factory implements Factory<BoxImageUri> {
  private final Provider<Context> contextProvider;

  public BoxImageUri_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BoxImageUri get() {
    return newInstance(contextProvider.get());
  }

  public static BoxImageUri_Factory create(Provider<Context> contextProvider) {
    return new BoxImageUri_Factory(contextProvider);
  }

  public static BoxImageUri newInstance(Context context) {
    return new BoxImageUri(context);
  }
}
