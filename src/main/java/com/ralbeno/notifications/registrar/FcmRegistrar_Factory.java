/*
 * A Dagger Factory that builds an FcmRegistrar from five dependencies: the user, the FCM token
 * repo, the FCM registration id repo, ComApi and ExecutionThreads. It keeps one Provider for each
 * dependency. Each get() call asks every provider for a value and passes the values in constructor
 * order to newInstance. create() builds the factory from the providers, and newInstance() builds a
 * registrar directly from ready values.
 */
package com.ralbeno.notifications.registrar;

import com.ralbeno.api.com.ComApi;
import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.FcmRegistrationIdRepo;
import com.ralbeno.domain.FcmTokenRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmRegistrar_Factory implements Factory<FcmRegistrar> {
  private final Provider<UserRepresentation> userProvider;

  private final Provider<FcmTokenRepo> fcmTokenRepoProvider;

  private final Provider<FcmRegistrationIdRepo> fcmRegistrationIdRepoProvider;

  private final Provider<ComApi> comApiProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  public FcmRegistrar_Factory(Provider<UserRepresentation> userProvider,
      Provider<FcmTokenRepo> fcmTokenRepoProvider,
      Provider<FcmRegistrationIdRepo> fcmRegistrationIdRepoProvider,
      Provider<ComApi> comApiProvider, Provider<ExecutionThreads> executionThreadsProvider) {
    this.userProvider = userProvider;
    this.fcmTokenRepoProvider = fcmTokenRepoProvider;
    this.fcmRegistrationIdRepoProvider = fcmRegistrationIdRepoProvider;
    this.comApiProvider = comApiProvider;
    this.executionThreadsProvider = executionThreadsProvider;
  }

  @Override
  public FcmRegistrar get() {
    // Each call asks all five providers again and returns a new FcmRegistrar. Whether the
    // dependencies are shared between registrars depends on what the providers return.
    return newInstance(userProvider.get(), fcmTokenRepoProvider.get(),
        fcmRegistrationIdRepoProvider.get(), comApiProvider.get(), executionThreadsProvider.get());
  }

  /**
   * Builds a factory from the providers. No provider is asked for a value until get() runs.
   */
  public static FcmRegistrar_Factory create(Provider<UserRepresentation> userProvider,
      Provider<FcmTokenRepo> fcmTokenRepoProvider,
      Provider<FcmRegistrationIdRepo> fcmRegistrationIdRepoProvider,
      Provider<ComApi> comApiProvider, Provider<ExecutionThreads> executionThreadsProvider) {
    return new FcmRegistrar_Factory(userProvider, fcmTokenRepoProvider,
        fcmRegistrationIdRepoProvider, comApiProvider, executionThreadsProvider);
  }

  /**
   * The argument order must match the FcmRegistrar constructor, because four of the five arguments
   * have distinct types but the call maps them purely by position.
   */
  public static FcmRegistrar newInstance(UserRepresentation user, FcmTokenRepo fcmTokenRepo,
      FcmRegistrationIdRepo fcmRegistrationIdRepo, ComApi comApi,
      ExecutionThreads executionThreads) {
    return new FcmRegistrar(user, fcmTokenRepo, fcmRegistrationIdRepo, comApi, executionThreads);
  }
}
