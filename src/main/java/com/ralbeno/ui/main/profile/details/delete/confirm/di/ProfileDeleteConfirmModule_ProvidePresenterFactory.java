/*
 * Supplies the delete confirmation presenter by holding a ProfileDeleteConfirmModule and six
 * providers. It resolves all of them on each get call and passes the values to the static
 * providePresenter. That method forwards them to the module's providePresenter and fails if the
 * result is null.
 */
package com.ralbeno.ui.main.profile.details.delete.confirm.di;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.profile.details.delete.confirm.ProfileDeleteConfirm;
import com.ralbeno.ui.navigator.OnboardingNavigator;
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileDeleteConfirmModule_ProvidePresenterFactory implements Factory<ProfileDeleteConfirm.Presenter> {
  /**
   * Reused on every get call; the providers below are called only inside get, never at
   * construction.
   */
  private final ProfileDeleteConfirmModule module;

  private final Provider<UserRepresentation> userProvider;

  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<OpsApi> opsApiProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<ErrorMap> errorMapProvider;

  public ProfileDeleteConfirmModule_ProvidePresenterFactory(ProfileDeleteConfirmModule module,
      Provider<UserRepresentation> userProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider, Provider<OpsApi> opsApiProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<ErrorMap> errorMapProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.opsApiProvider = opsApiProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.errorMapProvider = errorMapProvider;
  }

  @Override
  public ProfileDeleteConfirm.Presenter get() {
    // Providers are called in parameter order on every invocation, so nothing is cached here, and
    // an exception from any provider aborts the call.
    return providePresenter(module, userProvider.get(), onboardingNavigatorProvider.get(), logoutInteractorProvider.get(), opsApiProvider.get(), executionThreadsProvider.get(), errorMapProvider.get());
  }

  /**
   * Equivalent to the constructor; no argument is checked for null and no provider is invoked.
   */
  public static ProfileDeleteConfirmModule_ProvidePresenterFactory create(
      ProfileDeleteConfirmModule module, Provider<UserRepresentation> userProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider, Provider<OpsApi> opsApiProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<ErrorMap> errorMapProvider) {
    return new ProfileDeleteConfirmModule_ProvidePresenterFactory(module, userProvider, onboardingNavigatorProvider, logoutInteractorProvider, opsApiProvider, executionThreadsProvider, errorMapProvider);
  }

  public static ProfileDeleteConfirm.Presenter providePresenter(ProfileDeleteConfirmModule instance,
      UserRepresentation user, OnboardingNavigator onboardingNavigator,
      LogoutInteractor logoutInteractor, OpsApi opsApi, ExecutionThreads executionThreads, ErrorMap errorMap) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers always receive a non-null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(user, onboardingNavigator, logoutInteractor, opsApi, executionThreads, errorMap));
  }
}
