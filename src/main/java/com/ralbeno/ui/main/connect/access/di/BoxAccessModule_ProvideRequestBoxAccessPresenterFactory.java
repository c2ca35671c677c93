/*
 * Supplies a BoxAccess.Presenter to Dagger by taking one value from each of five providers and
 * handing them, with the module, to the module's presenter method. A component can either hold an
 * instance of this factory and call get(), or call the static provideRequestBoxAccessPresenter
 * directly with objects it has already built, which is how DaggerBoxAccessComponent uses it.
 */
package com.ralbeno.ui.main.connect.access.di;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.connect.access.BoxAccess;
import com.ralbeno.ui.main.connect.box.interactor.BoxInteractorImpl;
import com.ralbeno.validator.ValidatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoxAccessModule_ProvideRequestBoxAccessPresenterFactory implements Factory<BoxAccess.Presenter> {
  private final BoxAccessModule module;

  private final Provider<BoxInteractorImpl> boxInteractorProvider;

  private final Provider<UserRepresentation> userProvider;

  private final Provider<ValidatorFactory> validatorFactoryProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<ErrorMap> errorMapProvider;

  public BoxAccessModule_ProvideRequestBoxAccessPresenterFactory(BoxAccessModule module,
      Provider<BoxInteractorImpl> boxInteractorProvider,
      Provider<UserRepresentation> userProvider,
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<ErrorMap> errorMapProvider) {
    this.module = module;
    this.boxInteractorProvider = boxInteractorProvider;
    this.userProvider = userProvider;
    this.validatorFactoryProvider = validatorFactoryProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.errorMapProvider = errorMapProvider;
  }

  /**
   * Each call asks every provider again, left to right in argument order, so whether instances are
   * shared depends on the providers and not on this factory.
   */
  @Override
  public BoxAccess.Presenter get() {
    return provideRequestBoxAccessPresenter(module, boxInteractorProvider.get(), userProvider.get(), validatorFactoryProvider.get(), executionThreadsProvider.get(), errorMapProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public static BoxAccessModule_ProvideRequestBoxAccessPresenterFactory create(
      BoxAccessModule module, Provider<BoxInteractorImpl> boxInteractorProvider,
      Provider<UserRepresentation> userProvider,
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<ErrorMap> errorMapProvider) {
    return new BoxAccessModule_ProvideRequestBoxAccessPresenterFactory(module, boxInteractorProvider, userProvider, validatorFactoryProvider, executionThreadsProvider, errorMapProvider);
  }

  /**
   * Delegates to the module and turns a null result into a NullPointerException carrying the
   * message below, because the provider method is not marked nullable; a module that returns null
   * fails here rather than later in the view.
   */
  public static BoxAccess.Presenter provideRequestBoxAccessPresenter(BoxAccessModule instance,
      BoxInteractorImpl boxInteractor, UserRepresentation user,
      ValidatorFactory validatorFactory, ExecutionThreads executionThreads, ErrorMap errorMap) {
    return Preconditions.checkNotNull(instance.provideRequestBoxAccessPresenter(boxInteractor, user, validatorFactory, executionThreads, errorMap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
