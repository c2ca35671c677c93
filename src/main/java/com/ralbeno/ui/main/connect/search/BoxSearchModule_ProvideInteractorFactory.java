/*
 * Supplies a BoxSearchInteractor by calling provideInteractor on a BoxSearchModule instance. The
 * factory keeps that module together with providers for the ops API, execution threads, location
 * interactor and user. get() resolves the four providers and passes them to the static
 * provideInteractor, which forwards to the module and turns a null result into an error. The
 * static method is also the path used by code that already has the values.
 */
package com.ralbeno.ui.main.connect.search;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.ui.main.connect.interactor.LocationInteractorRx;
import com.ralbeno.ui.main.connect.search.interactor.BoxSearchInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoxSearchModule_ProvideInteractorFactory implements Factory<BoxSearchInteractor> {
  /**
   * Held as an object, not a provider, because the interactor comes from an instance method of
   * this module.
   */
  private final BoxSearchModule module;

  private final Provider<OpsApi> opsApiProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<LocationInteractorRx> locationInteractorRxProvider;

  private final Provider<UserRepresentation> userProvider;

  public BoxSearchModule_ProvideInteractorFactory(
      BoxSearchModule module,
      Provider<OpsApi> opsApiProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<LocationInteractorRx> locationInteractorRxProvider,
      Provider<UserRepresentation> userProvider) {
    this.module = module;
    this.opsApiProvider = opsApiProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.locationInteractorRxProvider = locationInteractorRxProvider;
    this.userProvider = userProvider;
  }

  @Override
  public BoxSearchInteractor get() {
    // The provider values are passed in the order opsApi, threads, location, user, which must
    // match the module method's parameters.
    return provideInteractor(module, opsApiProvider.get(), executionThreadsProvider.get(), locationInteractorRxProvider.get(), userProvider.get());
  }

  public static BoxSearchModule_ProvideInteractorFactory create(
      BoxSearchModule module,
      Provider<OpsApi> opsApiProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<LocationInteractorRx> locationInteractorRxProvider,
      Provider<UserRepresentation> userProvider) {
    return new BoxSearchModule_ProvideInteractorFactory(module, opsApiProvider, executionThreadsProvider, locationInteractorRxProvider, userProvider);
  }

  public static BoxSearchInteractor provideInteractor(BoxSearchModule instance, OpsApi opsApi,
      ExecutionThreads executionThreads, LocationInteractorRx locationInteractorRx,
      UserRepresentation user) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(opsApi, executionThreads, locationInteractorRx, user));
  }
}
