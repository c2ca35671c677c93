/*
 * Supplies BoxSearchInteractorImpl objects by pulling each of its four dependencies from a
 * Provider and passing them to the constructor. create() wires a factory from the providers, get()
 * resolves them on every call, and newInstance() is the direct path for callers that already hold
 * the values. The factory keeps no instance, so each get() returns a fresh interactor.
 */
package com.ralbeno.ui.main.connect.search.interactor;

import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.utils.location.LocationGetter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoxSearchInteractorImpl_Factory implements Factory<BoxSearchInteractorImpl> {
  private final Provider<OpsApi> opsApiProvider;

  /**
   * The user ID arrives as a bare String provider, so which string it carries is decided wholly by
   * the provider handed to create().
   */
  private final Provider<String> userIdProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<LocationGetter> locationGetterProvider;

  public BoxSearchInteractorImpl_Factory(Provider<OpsApi> opsApiProvider,
      Provider<String> userIdProvider, Provider<ExecutionThreads> executionThreadsProvider,
      Provider<LocationGetter> locationGetterProvider) {
    this.opsApiProvider = opsApiProvider;
    this.userIdProvider = userIdProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.locationGetterProvider = locationGetterProvider;
  }

  @Override
  public BoxSearchInteractorImpl get() {
    // Providers are asked in constructor order; if one throws, the build stops before any
    // interactor exists.
    return newInstance(opsApiProvider.get(), userIdProvider.get(), executionThreadsProvider.get(), locationGetterProvider.get());
  }

  public static BoxSearchInteractorImpl_Factory create(Provider<OpsApi> opsApiProvider, Provider<String> userIdProvider, Provider<ExecutionThreads> executionThreadsProvider, Provider<LocationGetter> locationGetterProvider) {
    return new BoxSearchInteractorImpl_Factory(opsApiProvider, userIdProvider, executionThreadsProvider, locationGetterProvider);
  }

  public static BoxSearchInteractorImpl newInstance(OpsApi opsApi, String userId,
      ExecutionThreads executionThreads, LocationGetter locationGetter) {
    return new BoxSearchInteractorImpl(opsApi, userId, executionThreads, locationGetter);
  }
}
