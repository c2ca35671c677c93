/*
 * Builds a VerifyPresenter for Dagger by handing twelve dependencies to
 * VerifyModule.providePresenter. The factory holds the module and one Provider per dependency. On
 * each get() call it asks every Provider for an instance and passes the instances to the static
 * providePresenter in a fixed positional order. That static method calls the module and rejects a
 * null result. This factory does not cache anything, so whether repeated get() calls share a
 * presenter or dependencies depends on the module and the Providers it was built with.
 */
package com.ralbeno.ui.onboarding.verify;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.error.ErrorView;
import com.ralbeno.ui.main.navigator.MainNavigatorResolver;
import com.ralbeno.ui.main.profile.interactor.UserProfileApiPutInteractor;
import com.ralbeno.ui.navigator.OnboardingNavigator;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor;
import com.ralbeno.ui.onboarding.verify.presenter.VerifyPresenter;
import com.ralbeno.ui.onboarding.verify.view.VerifyViewModelFactory;
import com.ralbeno.utils.PhoneUtils;
import com.ralbeno.validator.ValidatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyModule_ProvidePresenterFactory implements Factory<VerifyPresenter> {
  /**
   * Module instance whose providePresenter method actually constructs the presenter; the factory
   * only gathers the arguments for it.
   */
  private final VerifyModule module;

  private final Provider<VerifyViewModelFactory> verifyViewModelFactoryProvider;

  private final Provider<UserProfileApiPutInteractor> userProfileApiPutInteractorProvider;

  private final Provider<AuthInputInteractor> authInputInteractorProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<ValidatorFactory> validatorFactoryProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  private final Provider<MainNavigatorResolver> mainNavigatorResolverProvider;

  private final Provider<ErrorView> errorViewProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<PhoneUtils> phoneUtilsProvider;

  public VerifyModule_ProvidePresenterFactory(VerifyModule module,
      Provider<VerifyViewModelFactory> verifyViewModelFactoryProvider,
      Provider<UserProfileApiPutInteractor> userProfileApiPutInteractorProvider,
      Provider<AuthInputInteractor> authInputInteractorProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<MainNavigatorResolver> mainNavigatorResolverProvider,
      Provider<ErrorView> errorViewProvider, Provider<ErrorMap> errorMapProvider,
      Provider<PhoneUtils> phoneUtilsProvider) {
    // Stores the module and Providers without calling them, so no dependency is created until
    // get() runs.
    this.module = module;
    this.verifyViewModelFactoryProvider = verifyViewModelFactoryProvider;
    this.userProfileApiPutInteractorProvider = userProfileApiPutInteractorProvider;
    this.authInputInteractorProvider = authInputInteractorProvider;
    this.userRepoProvider = userRepoProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.validatorFactoryProvider = validatorFactoryProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.mainNavigatorResolverProvider = mainNavigatorResolverProvider;
    this.errorViewProvider = errorViewProvider;
    this.errorMapProvider = errorMapProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
  }

  @Override
  public VerifyPresenter get() {
    // Every Provider is resolved on each call, in the same order as providePresenter's parameters.
    // Reordering these arguments would pass the wrong dependency, which the compiler catches only
    // when the two parameter types differ.
    return providePresenter(module, verifyViewModelFactoryProvider.get(),
        userProfileApiPutInteractorProvider.get(), authInputInteractorProvider.get(),
        userRepoProvider.get(), logoutInteractorProvider.get(), validatorFactoryProvider.get(),
        executionThreadsProvider.get(), onboardingNavigatorProvider.get(),
        mainNavigatorResolverProvider.get(), errorViewProvider.get(), errorMapProvider.get(),
        phoneUtilsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same thirteen arguments in the
   * same order and does nothing beyond calling it.
   */
  public static VerifyModule_ProvidePresenterFactory create(VerifyModule module,
      Provider<VerifyViewModelFactory> verifyViewModelFactoryProvider,
      Provider<UserProfileApiPutInteractor> userProfileApiPutInteractorProvider,
      Provider<AuthInputInteractor> authInputInteractorProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<MainNavigatorResolver> mainNavigatorResolverProvider,
      Provider<ErrorView> errorViewProvider, Provider<ErrorMap> errorMapProvider,
      Provider<PhoneUtils> phoneUtilsProvider) {
    return new VerifyModule_ProvidePresenterFactory(module, verifyViewModelFactoryProvider, userProfileApiPutInteractorProvider, authInputInteractorProvider, userRepoProvider, logoutInteractorProvider, validatorFactoryProvider, executionThreadsProvider, onboardingNavigatorProvider, mainNavigatorResolverProvider, errorViewProvider, errorMapProvider, phoneUtilsProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds concrete dependencies; the
   * module is passed explicitly as instance.
   */
  public static VerifyPresenter providePresenter(VerifyModule instance,
      VerifyViewModelFactory verifyViewModelFactory,
      UserProfileApiPutInteractor userProfileApiPutInteractor,
      AuthInputInteractor authInputInteractor, UserRepo userRepo,
      LogoutInteractor logoutInteractor, ValidatorFactory validatorFactory,
      ExecutionThreads executionThreads, OnboardingNavigator onboardingNavigator,
      MainNavigatorResolver mainNavigatorResolver, ErrorView errorView, ErrorMap errorMap,
      PhoneUtils phoneUtils) {
    // checkNotNullFromProvides returns the presenter unchanged when it is non-null and throws a
    // NullPointerException if the module's method returned null, so callers of get() never receive
    // a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(verifyViewModelFactory, userProfileApiPutInteractor, authInputInteractor, userRepo, logoutInteractor, validatorFactory, executionThreads, onboardingNavigator, mainNavigatorResolver, errorView, errorMap, phoneUtils));
  }
}
