/*
 * Builds a UserProfileApiPutInteractor from an OpsApi and a UserRepo for Dagger. The constructor
 * stores the two providers. Each get() pulls one value from each provider and hands them to
 * newInstance, so the factory itself keeps no interactor. Whether the OpsApi or UserRepo are
 * shared depends on the providers passed in.
 */
package com.ralbeno.ui.main.profile.interactor;

import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.domain.user.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileApiPutInteractor_Factory implements Factory<UserProfileApiPutInteractor> {
  private final Provider<OpsApi> opsApiProvider;

  private final Provider<UserRepo> userRepoProvider;

  public UserProfileApiPutInteractor_Factory(Provider<OpsApi> opsApiProvider,
      Provider<UserRepo> userRepoProvider) {
    this.opsApiProvider = opsApiProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public UserProfileApiPutInteractor get() {
    return newInstance(opsApiProvider.get(), userRepoProvider.get());
  }

  public static UserProfileApiPutInteractor_Factory create(Provider<OpsApi> opsApiProvider,
      Provider<UserRepo> userRepoProvider) {
    return new UserProfileApiPutInteractor_Factory(opsApiProvider, userRepoProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the interactor directly, without going
   * through the providers.
   */
  public static UserProfileApiPutInteractor newInstance(OpsApi opsApi, UserRepo userRepo) {
    return new UserProfileApiPutInteractor(opsApi, userRepo);
  }
}
