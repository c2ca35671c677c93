/*
 * Supplies a PermissionsInteractor by delegating to the ProfileRegisterModule stored at
 * construction. get() and the static providePermissionsInteractor share one path, so the module
 * method runs on every call.
 */
package com.ralbeno.ui.onboarding.profile;

import com.ralbeno.permission.interactor.PermissionsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileRegisterModule_ProvidePermissionsInteractorFactory implements Factory<PermissionsInteractor> {
  private final ProfileRegisterModule module;

  public ProfileRegisterModule_ProvidePermissionsInteractorFactory(ProfileRegisterModule module) {
    this.module = module;
  }

  @Override
  public PermissionsInteractor get() {
    return providePermissionsInteractor(module);
  }

  public static ProfileRegisterModule_ProvidePermissionsInteractorFactory create(
      ProfileRegisterModule module) {
    return new ProfileRegisterModule_ProvidePermissionsInteractorFactory(module);
  }

  public static PermissionsInteractor providePermissionsInteractor(ProfileRegisterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null interactor never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsInteractor());
  }
}
