/*
 * Assembles UserImageUri objects from a Context and a ProfileImageVersionCounter. The factory
 * keeps one provider for each; get reads both in turn and passes them to newInstance, which calls
 * the constructor, while create is a static path to a new factory over the same providers.
 */
package com.ralbeno.utils.formatters;

import android.content.Context;

import com.ralbeno.data.repository.ProfileImageVersionCounter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserImageUri_Factory implements Factory<UserImageUri> {
  private final Provider<Context> contextProvider;

  private final Provider<ProfileImageVersionCounter> imageVersionCounterProvider;

  public UserImageUri_Factory(Provider<Context> contextProvider,
      Provider<ProfileImageVersionCounter> imageVersionCounterProvider) {
    this.contextProvider = contextProvider;
    this.imageVersionCounterProvider = imageVersionCounterProvider;
  }

  @Override
  public UserImageUri get() {
    // Whether callers share one counter depends on the counter provider, since this factory does
    // no caching of its own.
    return newInstance(contextProvider.get(), imageVersionCounterProvider.get());
  }

  public static UserImageUri_Factory create(Provider<Context> contextProvider,
      Provider<ProfileImageVersionCounter> imageVersionCounterProvider) {
    return new UserImageUri_Factory(contextProvider, imageVersionCounterProvider);
  }

  public static UserImageUri newInstance(Context context,
      ProfileImageVersionCounter imageVersionCounter) {
    return new UserImageUri(context, imageVersionCounter);
  }
}
