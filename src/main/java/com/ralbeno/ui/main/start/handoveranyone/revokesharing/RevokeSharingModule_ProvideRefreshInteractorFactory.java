/*
 * Adapts RevokeSharingModule's refresh-interactor method to a Factory. Both get() and the static
 * provideRefreshInteractor call the module and throw NullPointerException if it returns null.
 * DaggerRevokeSharingComponent calls the static method directly.
 */
package com.ralbeno.ui.main.start.handoveranyone.revokesharing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevokeSharingModule_ProvideRefreshInteractorFactory implements Factory<RevokeSharing.RefreshInteractor> {
  private final RevokeSharingModule module;

  public RevokeSharingModule_ProvideRefreshInteractorFactory(RevokeSharingModule module) {
    this.module = module;
  }

  @Override
  public RevokeSharing.RefreshInteractor get() {
    return provideRefreshInteractor(module);
  }

  public static RevokeSharingModule_ProvideRefreshInteractorFactory create(
      RevokeSharingModule module) {
    return new RevokeSharingModule_ProvideRefreshInteractorFactory(module);
  }

  public static RevokeSharing.RefreshInteractor provideRefreshInteractor(
      RevokeSharingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshInteractor());
  }
}
