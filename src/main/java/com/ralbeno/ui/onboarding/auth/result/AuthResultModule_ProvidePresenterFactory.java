/*
 * Adapts AuthResultModule's providePresenter method to Dagger's Factory interface, producing the
 * AuthResultPresenter. Each get() resolves seven values: the Interactors and Navigators bundles,
 * an AuthSuccessResolution, the RegistrationRepo, ExecutionThreads, an ErrorMap and a
 * LoadingAnimation. It passes them with the stored module to the module method. The two bundles
 * have the types that AuthResultModule_ProvideInteractorsFactory and
 * AuthResultModule_ProvideNavigatorsFactory produce, and ErrorMap and LoadingAnimation match the
 * output types of the module's errorMap and provideLoadingAnimation factories.
 */
package com.ralbeno.ui.onboarding.auth.result;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.RegistrationRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.onboarding.auth.navigator.AuthSuccessResolution;
import com.ralbeno.ui.onboarding.auth.result.presenter.AuthResultPresenter;
import com.ralbeno.ui.utils.progress.LoadingAnimation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthResultModule_ProvidePresenterFactory implements Factory<AuthResultPresenter> {
  private final AuthResultModule module;

  /**
   * The presenter method takes these two bundles rather than the individual interactors and
   * navigators.
   */
  private final Provider<AuthResultPresenter.Interactors> interactorsProvider;

  private final Provider<AuthResultPresenter.Navigators> navigatorsProvider;

  private final Provider<AuthSuccessResolution> authSuccessResolutionProvider;

  private final Provider<RegistrationRepo> registrationRepoProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<LoadingAnimation> loadingAnimationProvider;

  /**
   * Only stores the module and providers, so nothing is resolved until get() runs.
   */
  public AuthResultModule_ProvidePresenterFactory(AuthResultModule module,
      Provider<AuthResultPresenter.Interactors> interactorsProvider, Provider<AuthResultPresenter.Navigators> navigatorsProvider,
      Provider<AuthSuccessResolution> authSuccessResolutionProvider,
      Provider<RegistrationRepo> registrationRepoProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<ErrorMap> errorMapProvider, Provider<LoadingAnimation> loadingAnimationProvider) {
    this.module = module;
    this.interactorsProvider = interactorsProvider;
    this.navigatorsProvider = navigatorsProvider;
    this.authSuccessResolutionProvider = authSuccessResolutionProvider;
    this.registrationRepoProvider = registrationRepoProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.errorMapProvider = errorMapProvider;
    this.loadingAnimationProvider = loadingAnimationProvider;
  }

  @Override
  public AuthResultPresenter get() {
    // Java evaluates the arguments left to right, so interactorsProvider is asked first and
    // loadingAnimationProvider last, and if any provider throws, providePresenter is never called.
    // Each get() calls the module method again, so whether it returns a new presenter depends on
    // that method.
    return providePresenter(module, interactorsProvider.get(), navigatorsProvider.get(), authSuccessResolutionProvider.get(), registrationRepoProvider.get(), executionThreadsProvider.get(), errorMapProvider.get(), loadingAnimationProvider.get());
  }

  public static AuthResultModule_ProvidePresenterFactory create(AuthResultModule module,
      Provider<AuthResultPresenter.Interactors> interactorsProvider, Provider<AuthResultPresenter.Navigators> navigatorsProvider,
      Provider<AuthSuccessResolution> authSuccessResolutionProvider,
      Provider<RegistrationRepo> registrationRepoProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<ErrorMap> errorMapProvider, Provider<LoadingAnimation> loadingAnimationProvider) {
    return new AuthResultModule_ProvidePresenterFactory(module, interactorsProvider, navigatorsProvider, authSuccessResolutionProvider, registrationRepoProvider, executionThreadsProvider, errorMapProvider, loadingAnimationProvider);
  }

  public static AuthResultPresenter providePresenter(AuthResultModule instance,
      AuthResultPresenter.Interactors interactors, AuthResultPresenter.Navigators navigators, AuthSuccessResolution authSuccessResolution,
      RegistrationRepo repo, ExecutionThreads executionThreads, ErrorMap errorMap,
      LoadingAnimation loadingAnimation) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never returns a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactors, navigators, authSuccessResolution, repo, executionThreads, errorMap, loadingAnimation));
  }
}
