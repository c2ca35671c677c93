/*
 * Dagger factory for Localizable: each get() takes a Context from its provider and builds a new
 * Localizable from it.
 */
package com.ralbeno.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Localizable_Factory implements Factory<Localizable> {
  private final Provider<Context> contextProvider;

  public Localizable_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Localizable get() {
    return newInstance(contextProvider.get());
  }

  public static Localizable_Factory create(Provider<Context> contextProvider) {
    return new Localizable_Factory(contextProvider);
  }

  /**
   * Builds a Localizable directly from a Context, without going through the provider.
   */
  public static Localizable newInstance(Context context) {
    return new Localizable(context);
  }
}
