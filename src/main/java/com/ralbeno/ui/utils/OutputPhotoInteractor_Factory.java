/*
 * Builds OutputPhotoInteractor objects for Dagger: get pulls a Context from the stored provider on
 * each call and hands it to newInstance, so every call yields a new interactor rather than a
 * cached one.
 */
package com.ralbeno.ui.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutputPhotoInteractor_Factory implements Factory<OutputPhotoInteractor> {
  private final Provider<Context> contextProvider;

  public OutputPhotoInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OutputPhotoInteractor get() {
    return newInstance(contextProvider.get());
  }

  public static OutputPhotoInteractor_Factory create(Provider<Context> contextProvider) {
    return new OutputPhotoInteractor_Factory(contextProvider);
  }

  public static OutputPhotoInteractor newInstance(Context context) {
    return new OutputPhotoInteractor(context);
  }
}
