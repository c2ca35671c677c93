/*
 * Exposes FcmModule.provideRegistrationInteractor as a Factory of IFcmRegistrar. get() pulls an
 * FcmRegistrar from the supplied provider and hands it to the module. The static method lets
 * callers that already hold an FcmRegistrar skip the provider.
 */
package com.ralbeno.notifications.di;

import com.ralbeno.notifications.registrar.FcmRegistrar;
import com.ralbeno.notifications.registrar.IFcmRegistrar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FcmModule_ProvideRegistrationInteractorFactory implements Factory<IFcmRegistrar> {
  private final FcmModule module;

  private final Provider<FcmRegistrar> fcmRegistrarProvider;

  public FcmModule_ProvideRegistrationInteractorFactory(FcmModule module,
      Provider<FcmRegistrar> fcmRegistrarProvider) {
    this.module = module;
    this.fcmRegistrarProvider = fcmRegistrarProvider;
  }

  @Override
  public IFcmRegistrar get() {
    // Calls the provider on every get(), so any caching depends entirely on that provider.
    return provideRegistrationInteractor(module, fcmRegistrarProvider.get());
  }

  public static FcmModule_ProvideRegistrationInteractorFactory create(FcmModule module,
      Provider<FcmRegistrar> fcmRegistrarProvider) {
    return new FcmModule_ProvideRegistrationInteractorFactory(module, fcmRegistrarProvider);
  }

  public static IFcmRegistrar provideRegistrationInteractor(FcmModule instance,
      FcmRegistrar fcmRegistrar) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationInteractor(fcmRegistrar));
  }
}
