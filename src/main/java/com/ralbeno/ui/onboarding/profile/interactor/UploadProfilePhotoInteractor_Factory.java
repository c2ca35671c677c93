/*
 * Creates an UploadProfilePhotoInteractor from an OpsApi and a GetUserProfileInteractor. get()
 * pulls one value from each stored provider, OpsApi first, and passes them to newInstance, which
 * calls the constructor directly. Because a constructor cannot yield null, no null check is
 * applied to the result, and each get() call builds a new interactor object.
 */
package com.ralbeno.ui.onboarding.profile.interactor;

import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.ui.launcher.magiclink.interactor.GetUserProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadProfilePhotoInteractor_Factory implements Factory<UploadProfilePhotoInteractor> {
  private final Provider<OpsApi> opsApiProvider;

  private final Provider<GetUserProfileInteractor> userProfileInteractorProvider;

  public UploadProfilePhotoInteractor_Factory(Provider<OpsApi> opsApiProvider,
      Provider<GetUserProfileInteractor> userProfileInteractorProvider) {
    this.opsApiProvider = opsApiProvider;
    this.userProfileInteractorProvider = userProfileInteractorProvider;
  }

  @Override
  public UploadProfilePhotoInteractor get() {
    return newInstance(opsApiProvider.get(), userProfileInteractorProvider.get());
  }

  public static UploadProfilePhotoInteractor_Factory create(Provider<OpsApi> opsApiProvider,
      Provider<GetUserProfileInteractor> userProfileInteractorProvider) {
    return new UploadProfilePhotoInteractor_Factory(opsApiProvider, userProfileInteractorProvider);
  }

  public static UploadProfilePhotoInteractor newInstance(OpsApi opsApi,
      GetUserProfileInteractor userProfileInteractor) {
    // Can be used on its own when both collaborators are already resolved, bypassing the providers
    // entirely.
    return new UploadProfilePhotoInteractor(opsApi, userProfileInteractor);
  }
}
