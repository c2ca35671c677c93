/*
 * Adapts AuthBackupModule's presenter provides method to a Dagger Factory of AuthBackupPresenter.
 * An instance holds the module plus eleven Providers, and on each get() it resolves every one of
 * them before delegating to the static providePresenter. That method passes the values to the
 * module and rejects a null result. The static create and providePresenter entry points let
 * callers either keep a factory or skip it and pass ready values, as DaggerAuthBackupComponent
 * does. No state is kept between calls beyond the fields set in the constructor.
 */
package com.ralbeno.ui.onboarding.auth.backup;

import com.ralbeno.analytics.AnalyticsLogger;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.RegistrationRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.onboarding.auth.backup.presenter.AuthBackupPresenter;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.StartRegistrationInteractor;
import com.ralbeno.ui.onboarding.auth.result.navigator.AuthInputNavigatorFactory;
import com.ralbeno.ui.onboarding.auth.view.AuthInputViewModelFactory;
import com.ralbeno.utils.PhoneUtils;
import com.ralbeno.validator.ValidatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthBackupModule_ProvidePresenterFactory implements Factory<AuthBackupPresenter> {
  /**
   * Target of the providePresenter call; the constructor does not null-check it, so a null module
   * only fails when get() runs.
   */
  private final AuthBackupModule module;

  /**
   * Providers are held unresolved so nothing is built until get() is called, and each get() asks
   * them again.
   */
  private final Provider<AuthInputViewModelFactory> viewModelFactoryProvider;

  private final Provider<AuthInputNavigatorFactory> authInputNavigatorFactoryProvider;

  private final Provider<ValidatorFactory> validatorFactoryProvider;

  private final Provider<AuthInputInteractor> authInputInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<StartRegistrationInteractor> startRegistrationInteractorProvider;

  private final Provider<RegistrationRepo> registrationRepoProvider;

  private final Provider<PhoneUtils> phoneUtilsProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  /**
   * Stores the module and providers as given, without null checks; the parameter order matches the
   * provides method's argument order and must stay aligned with create and providePresenter.
   */
  public AuthBackupModule_ProvidePresenterFactory(AuthBackupModule module,
      Provider<AuthInputViewModelFactory> viewModelFactoryProvider,
      Provider<AuthInputNavigatorFactory> authInputNavigatorFactoryProvider,
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<AuthInputInteractor> authInputInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<StartRegistrationInteractor> startRegistrationInteractorProvider,
      Provider<RegistrationRepo> registrationRepoProvider, Provider<PhoneUtils> phoneUtilsProvider,
      Provider<ErrorMap> errorMapProvider, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<ExecutionThreads> executionThreadsProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authInputNavigatorFactoryProvider = authInputNavigatorFactoryProvider;
    this.validatorFactoryProvider = validatorFactoryProvider;
    this.authInputInteractorProvider = authInputInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.startRegistrationInteractorProvider = startRegistrationInteractorProvider;
    this.registrationRepoProvider = registrationRepoProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.errorMapProvider = errorMapProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.executionThreadsProvider = executionThreadsProvider;
  }

  @Override
  public AuthBackupPresenter get() {
    // Each provider is asked in argument order on every call, so a provider that creates instances
    // yields a fresh presenter graph per get(); a provider that throws stops the call before the
    // module is reached.
    return providePresenter(module, viewModelFactoryProvider.get(), authInputNavigatorFactoryProvider.get(), validatorFactoryProvider.get(), authInputInteractorProvider.get(), authInteractorProvider.get(), startRegistrationInteractorProvider.get(), registrationRepoProvider.get(), phoneUtilsProvider.get(), errorMapProvider.get(), analyticsLoggerProvider.get(), executionThreadsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same twelve arguments in the same
   * order.
   */
  public static AuthBackupModule_ProvidePresenterFactory create(AuthBackupModule module,
      Provider<AuthInputViewModelFactory> viewModelFactoryProvider,
      Provider<AuthInputNavigatorFactory> authInputNavigatorFactoryProvider,
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<AuthInputInteractor> authInputInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<StartRegistrationInteractor> startRegistrationInteractorProvider,
      Provider<RegistrationRepo> registrationRepoProvider, Provider<PhoneUtils> phoneUtilsProvider,
      Provider<ErrorMap> errorMapProvider, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<ExecutionThreads> executionThreadsProvider) {
    return new AuthBackupModule_ProvidePresenterFactory(module, viewModelFactoryProvider, authInputNavigatorFactoryProvider, validatorFactoryProvider, authInputInteractorProvider, authInteractorProvider, startRegistrationInteractorProvider, registrationRepoProvider, phoneUtilsProvider, errorMapProvider, analyticsLoggerProvider, executionThreadsProvider);
  }

  /**
   * Lets a caller that already holds resolved values build the presenter without Provider
   * wrappers; arguments pass straight through in the same order.
   */
  public static AuthBackupPresenter providePresenter(AuthBackupModule instance,
      AuthInputViewModelFactory viewModelFactory,
      AuthInputNavigatorFactory authInputNavigatorFactory, ValidatorFactory validatorFactory,
      AuthInputInteractor authInputInteractor, AuthInteractor authInteractor,
      StartRegistrationInteractor startRegistrationInteractor, RegistrationRepo registrationRepo,
      PhoneUtils phoneUtils, ErrorMap errorMap, AnalyticsLogger analyticsLogger,
      ExecutionThreads executionThreads) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(viewModelFactory, authInputNavigatorFactory, validatorFactory, authInputInteractor, authInteractor, startRegistrationInteractor, registrationRepo, phoneUtils, errorMap, analyticsLogger, executionThreads));
  }
}
