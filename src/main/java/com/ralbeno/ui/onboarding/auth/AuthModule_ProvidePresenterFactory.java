/*
 * Builds the auth presenter by passing ten dependencies to the auth module's providePresenter. The
 * dependencies are held as providers and are resolved only when get runs, so building this factory
 * creates no objects. On each get every provider is asked once, in parameter order, and the static
 * providePresenter then calls the module and rejects a null result. Whether get returns a new
 * presenter or a shared one depends on the module and on any wrapper the caller puts around this
 * factory.
 */
package com.ralbeno.ui.onboarding.auth;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.RegistrationRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.StartRegistrationInteractor;
import com.ralbeno.ui.onboarding.auth.presenter.AuthPresenterImpl;
import com.ralbeno.ui.onboarding.auth.result.navigator.AuthInputNavigatorFactory;
import com.ralbeno.ui.onboarding.auth.view.AuthViewImpl;
import com.ralbeno.ui.utils.progress.LoadingAnimation;
import com.ralbeno.validator.ValidatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvidePresenterFactory implements Factory<AuthPresenterImpl> {
  private final AuthModule module;

  // Each field is a provider rather than an instance, so the dependency is built or fetched only
  // when get runs.
  private final Provider<AuthViewImpl> viewProvider;

  private final Provider<ValidatorFactory> validatorFactoryProvider;

  private final Provider<AuthInputNavigatorFactory> authInputNavigatorFactoryProvider;

  private final Provider<AuthInputInteractor> authInputInteractorProvider;

  private final Provider<StartRegistrationInteractor> startRegistrationInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<RegistrationRepo> registrationRepoProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<LoadingAnimation> loadingAnimationProvider;

  // The arguments are stored as given, with no null checks, so a null provider only shows up as a
  // NullPointerException inside get.
  public AuthModule_ProvidePresenterFactory(AuthModule module,
      Provider<AuthViewImpl> viewProvider,
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<AuthInputNavigatorFactory> authInputNavigatorFactoryProvider,
      Provider<AuthInputInteractor> authInputInteractorProvider,
      Provider<StartRegistrationInteractor> startRegistrationInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<RegistrationRepo> registrationRepoProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<ErrorMap> errorMapProvider,
      Provider<LoadingAnimation> loadingAnimationProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.validatorFactoryProvider = validatorFactoryProvider;
    this.authInputNavigatorFactoryProvider = authInputNavigatorFactoryProvider;
    this.authInputInteractorProvider = authInputInteractorProvider;
    this.startRegistrationInteractorProvider = startRegistrationInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.registrationRepoProvider = registrationRepoProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.errorMapProvider = errorMapProvider;
    this.loadingAnimationProvider = loadingAnimationProvider;
  }

  @Override
  public AuthPresenterImpl get() {
    // All ten providers are asked on every call, even for values that could have been reused. An
    // unscoped provider therefore hands out a new object each time, while a memoized one returns
    // the same object.
    return providePresenter(module, viewProvider.get(), validatorFactoryProvider.get(), authInputNavigatorFactoryProvider.get(), authInputInteractorProvider.get(), startRegistrationInteractorProvider.get(), authInteractorProvider.get(), registrationRepoProvider.get(), executionThreadsProvider.get(), errorMapProvider.get(), loadingAnimationProvider.get());
  }

  // Equivalent to the constructor. DaggerAuthComponent wraps the result in DoubleCheck, so within
  // one component the module builds the presenter only on the first get.
  public static AuthModule_ProvidePresenterFactory create(AuthModule module,
      Provider<AuthViewImpl> viewProvider, Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<AuthInputNavigatorFactory> authInputNavigatorFactoryProvider,
      Provider<AuthInputInteractor> authInputInteractorProvider,
      Provider<StartRegistrationInteractor> startRegistrationInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<RegistrationRepo> registrationRepoProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<ErrorMap> errorMapProvider,
      Provider<LoadingAnimation> loadingAnimationProvider) {
    return new AuthModule_ProvidePresenterFactory(module, viewProvider, validatorFactoryProvider, authInputNavigatorFactoryProvider, authInputInteractorProvider, startRegistrationInteractorProvider, authInteractorProvider, registrationRepoProvider, executionThreadsProvider, errorMapProvider, loadingAnimationProvider);
  }

  // Callers that already hold the instances can call this directly and skip the providers. The
  // argument order must match the module method's parameter order.
  public static AuthPresenterImpl providePresenter(AuthModule instance, AuthViewImpl view,
      ValidatorFactory validatorFactory,
      AuthInputNavigatorFactory authInputNavigatorFactory,
      AuthInputInteractor authInputInteractor,
      StartRegistrationInteractor startRegistrationInteractor, AuthInteractor authInteractor,
      RegistrationRepo registrationRepo, ExecutionThreads executionThreads, ErrorMap errorMap,
      LoadingAnimation loadingAnimation) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, validatorFactory, authInputNavigatorFactory, authInputInteractor, startRegistrationInteractor, authInteractor, registrationRepo, executionThreads, errorMap, loadingAnimation));
  }
}
