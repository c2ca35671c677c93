/*
 * Supplies SplashPresenter by forwarding nine dependencies to SplashModule.provideSplashPresenter.
 * The constructor and create() only store the module and the nine providers. get() resolves every
 * provider, in the order the module method takes its parameters, and passes the results to the
 * static provideSplashPresenter. The splash component also uses that static method directly, and
 * it turns a null result from the module into a NullPointerException.
 */
package com.ralbeno.ui.launcher.splash;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.TokenRepo;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.error.resolutions.NoAuthErrorResolution;
import com.ralbeno.ui.error.ErrorView;
import com.ralbeno.ui.launcher.magiclink.interactor.GetUserProfileInteractor;
import com.ralbeno.ui.launcher.splash.presenter.SplashPresenter;
import com.ralbeno.ui.onboarding.auth.navigator.AuthSuccessResolution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<AuthSuccessResolution> authSuccessResolutionProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<ErrorView> errorViewProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<GetUserProfileInteractor> getUserProfileInteractorProvider;

  /**
   * The module is held directly, not through a provider, because the presenter is produced by
   * calling a method on it.
   */
  private final SplashModule module;

  private final Provider<NoAuthErrorResolution> noAuthErrorResolutionProvider;

  private final Provider<SplashPresenter.Navigators> navigatorsProvider;

  private final Provider<TokenRepo> tokenRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * The parameter order here, not the field order, matches provideSplashPresenter's parameters,
   * which keeps the get() call aligned.
   */
  public SplashModule_ProvideSplashPresenterFactory(SplashModule module,
      Provider<SplashPresenter.Navigators> navigatorsProvider,
      Provider<AuthSuccessResolution> authSuccessResolutionProvider,
      Provider<TokenRepo> tokenRepoProvider,
      Provider<GetUserProfileInteractor> getUserProfileInteractorProvider,
      Provider<UserRepo> userRepoProvider, Provider<ErrorView> errorViewProvider,
      Provider<ErrorMap> errorMapProvider,
      Provider<NoAuthErrorResolution> noAuthErrorResolutionProvider,
      Provider<ExecutionThreads> executionThreadsProvider) {
    this.module = module;
    this.navigatorsProvider = navigatorsProvider;
    this.authSuccessResolutionProvider = authSuccessResolutionProvider;
    this.tokenRepoProvider = tokenRepoProvider;
    this.getUserProfileInteractorProvider = getUserProfileInteractorProvider;
    this.userRepoProvider = userRepoProvider;
    this.errorViewProvider = errorViewProvider;
    this.errorMapProvider = errorMapProvider;
    this.noAuthErrorResolutionProvider = noAuthErrorResolutionProvider;
    this.executionThreadsProvider = executionThreadsProvider;
  }

  /**
   * Every provider is resolved on each call, so any provider that throws stops presenter creation;
   * no presenter is kept between calls.
   */
  @Override
  public SplashPresenter get() {
    return provideSplashPresenter(module, navigatorsProvider.get(), authSuccessResolutionProvider.get(), tokenRepoProvider.get(), getUserProfileInteractorProvider.get(), userRepoProvider.get(), errorViewProvider.get(), errorMapProvider.get(), noAuthErrorResolutionProvider.get(), executionThreadsProvider.get());
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public static SplashModule_ProvideSplashPresenterFactory create(SplashModule module,
      Provider<SplashPresenter.Navigators> navigatorsProvider,
      Provider<AuthSuccessResolution> authSuccessResolutionProvider,
      Provider<TokenRepo> tokenRepoProvider,
      Provider<GetUserProfileInteractor> getUserProfileInteractorProvider,
      Provider<UserRepo> userRepoProvider, Provider<ErrorView> errorViewProvider,
      Provider<ErrorMap> errorMapProvider,
      Provider<NoAuthErrorResolution> noAuthErrorResolutionProvider,
      Provider<ExecutionThreads> executionThreadsProvider) {
    return new SplashModule_ProvideSplashPresenterFactory(module, navigatorsProvider, authSuccessResolutionProvider, tokenRepoProvider, getUserProfileInteractorProvider, userRepoProvider, errorViewProvider, errorMapProvider, noAuthErrorResolutionProvider, executionThreadsProvider);
  }

  /**
   * Takes values that are already built rather than providers. checkNotNullFromProvides turns a
   * null presenter into a NullPointerException, so callers never receive null.
   */
  public static SplashPresenter provideSplashPresenter(SplashModule instance,
      SplashPresenter.Navigators navigators,
      AuthSuccessResolution authSuccessResolution, TokenRepo tokenRepo,
      GetUserProfileInteractor getUserProfileInteractor, UserRepo userRepo, ErrorView errorView,
      ErrorMap errorMap, NoAuthErrorResolution noAuthErrorResolution,
      ExecutionThreads executionThreads) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashPresenter(navigators, authSuccessResolution, tokenRepo, getUserProfileInteractor, userRepo, errorView, errorMap, noAuthErrorResolution, executionThreads));
  }
}
