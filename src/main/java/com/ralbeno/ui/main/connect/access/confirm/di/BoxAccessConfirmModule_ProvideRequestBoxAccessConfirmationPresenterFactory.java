/*
 * Adapts BoxAccessConfirmModule's presenter method to Dagger's Factory interface. It yields a
 * BoxAccessConfirmPresenter built from a BoxInteractorImpl, ExecutionThreads, a UserRepresentation
 * and an ErrorMap, each drawn from its own Provider. The static
 * provideRequestBoxAccessConfirmationPresenter makes the actual module call and the null check.
 * Both get() and DaggerBoxAccessConfirmComponent's presenter() route through it, while create() is
 * only a shortcut for the constructor.
 */
package com.ralbeno.ui.main.connect.access.confirm.di;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.connect.access.confirm.BoxAccessConfirmPresenter;
import com.ralbeno.ui.main.connect.box.interactor.BoxInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoxAccessConfirmModule_ProvideRequestBoxAccessConfirmationPresenterFactory implements Factory<BoxAccessConfirmPresenter> {
  private final BoxAccessConfirmModule module;

  private final Provider<BoxInteractorImpl> boxInteractorProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<UserRepresentation> userProvider;

  private final Provider<ErrorMap> errorMapProvider;

  public BoxAccessConfirmModule_ProvideRequestBoxAccessConfirmationPresenterFactory(
      BoxAccessConfirmModule module, Provider<BoxInteractorImpl> boxInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<UserRepresentation> userProvider, Provider<ErrorMap> errorMapProvider) {
    this.module = module;
    this.boxInteractorProvider = boxInteractorProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.userProvider = userProvider;
    this.errorMapProvider = errorMapProvider;
  }

  @Override
  public BoxAccessConfirmPresenter get() {
    // All four providers are queried on each get(), in the order interactor, threads, user, error
    // map. Any cost or exception from an earlier provider therefore happens before the later ones
    // run.
    return provideRequestBoxAccessConfirmationPresenter(module, boxInteractorProvider.get(), executionThreadsProvider.get(), userProvider.get(), errorMapProvider.get());
  }

  public static BoxAccessConfirmModule_ProvideRequestBoxAccessConfirmationPresenterFactory create(
      BoxAccessConfirmModule module, Provider<BoxInteractorImpl> boxInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<UserRepresentation> userProvider, Provider<ErrorMap> errorMapProvider) {
    return new BoxAccessConfirmModule_ProvideRequestBoxAccessConfirmationPresenterFactory(module, boxInteractorProvider, executionThreadsProvider, userProvider, errorMapProvider);
  }

  public static BoxAccessConfirmPresenter provideRequestBoxAccessConfirmationPresenter(
      BoxAccessConfirmModule instance, BoxInteractorImpl boxInteractor,
      ExecutionThreads executionThreads, UserRepresentation user, ErrorMap errorMap) {
    // The module method must not return null; if it does, NullPointerException is thrown here
    // instead of a null presenter reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestBoxAccessConfirmationPresenter(boxInteractor, executionThreads, user, errorMap));
  }
}
