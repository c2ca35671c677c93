/*
 * Creates GetUserProfileInteractor objects from an OpsApi provider and a UserRepo provider. get()
 * pulls one value from each provider on every call and passes them to newInstance, so each call
 * yields a new interactor. create() only wraps the providers and does not resolve them.
 */
package com.ralbeno.ui.launcher.magiclink.interactor;

import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.domain.user.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserProfileInteractor_Factory implements Factory<GetUserProfileInteractor> {
  private final Provider<OpsApi> opsApiProvider;

  private final Provider<UserRepo> userRepoProvider;

  public GetUserProfileInteractor_Factory(Provider<OpsApi> opsApiProvider,
      Provider<UserRepo> userRepoProvider) {
    this.opsApiProvider = opsApiProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public GetUserProfileInteractor get() {
    return newInstance(opsApiProvider.get(), userRepoProvider.get());
  }

  public static GetUserProfileInteractor_Factory create(Provider<OpsApi> opsApiProvider,
      Provider<UserRepo> userRepoProvider) {
    return new GetUserProfileInteractor_Factory(opsApiProvider, userRepoProvider);
  }

  public static GetUserProfileInteractor newInstance(OpsApi opsApi, UserRepo userRepo) {
    return new GetUserProfileInteractor(opsApi, userRepo);
  }
}
