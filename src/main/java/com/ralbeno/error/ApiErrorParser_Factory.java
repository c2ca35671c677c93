/*
 * Creates an ApiErrorParser from a Resources object that the single provider supplies, and builds
 * a new parser on every get() call.
 */
package com.ralbeno.error;

import com.ralbeno.core.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiErrorParser_Factory implements Factory<ApiErrorParser> {
  private final Provider<Resources> resourcesProvider;

  public ApiErrorParser_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ApiErrorParser get() {
    // Resources is looked up each time, so this factory keeps no parser and no Resources of its
    // own.
    return newInstance(resourcesProvider.get());
  }

  public static ApiErrorParser_Factory create(Provider<Resources> resourcesProvider) {
    return new ApiErrorParser_Factory(resourcesProvider);
  }

  public static ApiErrorParser newInstance(Resources resources) {
    return new ApiErrorParser(resources);
  }
}
