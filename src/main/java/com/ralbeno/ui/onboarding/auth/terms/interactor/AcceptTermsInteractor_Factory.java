/*
 * Builds AcceptTermsInteractor instances through dagger's Factory interface. The constructor, or
 * the static create, stores one Provider per dependency. Each get() call asks all nine providers
 * for a value and passes them to newInstance, which calls the interactor's constructor. Nothing is
 * cached here, so whether two interactors share a dependency depends only on what each provider
 * returns.
 */
package com.ralbeno.ui.onboarding.auth.terms.interactor;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.RegistrationRepo;
import com.ralbeno.error.ApiErrorParser;
import com.ralbeno.error.resolutions.AuthErrorResolution;
import com.ralbeno.ui.error.ErrorView;
import com.ralbeno.ui.main.profile.interactor.UserProfileApiPutInteractor;
import com.ralbeno.ui.onboarding.auth.terms.navigator.TermsNavigators;
import com.ralbeno.ui.utils.progress.LoadingAnimation;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Fields hold providers rather than values, so each dependency is looked up on every get() call,
 * not when the factory is built.
 */
public final class AcceptTermsInteractor_Factory implements Factory<AcceptTermsInteractor> {
  private final Provider<UserRepresentation> userProvider;

  private final Provider<UserProfileApiPutInteractor> userProfileApiPutInteractorProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<ErrorView> errorViewProvider;

  private final Provider<ApiErrorParser> apiErrorParserProvider;

  private final Provider<AuthErrorResolution> authErrorResolutionProvider;

  private final Provider<LoadingAnimation> loadingAnimationProvider;

  private final Provider<RegistrationRepo> registrationRepoProvider;

  private final Provider<TermsNavigators> navigatorsProvider;

  /**
   * Keeps the nine providers in the same order as the interactor's constructor parameters. A null
   * provider is accepted here and only fails later, when get() dereferences it.
   */
  public AcceptTermsInteractor_Factory(
      Provider<UserRepresentation> userProvider,
      Provider<UserProfileApiPutInteractor> userProfileApiPutInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<ErrorView> errorViewProvider,
      Provider<ApiErrorParser> apiErrorParserProvider,
      Provider<AuthErrorResolution> authErrorResolutionProvider,
      Provider<LoadingAnimation> loadingAnimationProvider,
      Provider<RegistrationRepo> registrationRepoProvider,
      Provider<TermsNavigators> navigatorsProvider) {
    this.userProvider = userProvider;
    this.userProfileApiPutInteractorProvider = userProfileApiPutInteractorProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.errorViewProvider = errorViewProvider;
    this.apiErrorParserProvider = apiErrorParserProvider;
    this.authErrorResolutionProvider = authErrorResolutionProvider;
    this.loadingAnimationProvider = loadingAnimationProvider;
    this.registrationRepoProvider = registrationRepoProvider;
    this.navigatorsProvider = navigatorsProvider;
  }

  /**
   * Resolves the providers in declaration order, user first and navigators last, so a provider
   * that throws stops the later ones from being asked. Two calls give two separate interactors.
   */
  @Override
  public AcceptTermsInteractor get() {
    return newInstance(
        userProvider.get(),
        userProfileApiPutInteractorProvider.get(),
        executionThreadsProvider.get(),
        errorViewProvider.get(),
        apiErrorParserProvider.get(),
        authErrorResolutionProvider.get(),
        loadingAnimationProvider.get(),
        registrationRepoProvider.get(),
        navigatorsProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no caching, so each call yields a new factory
   * around the same providers.
   */
  public static AcceptTermsInteractor_Factory create(
      Provider<UserRepresentation> userProvider,
      Provider<UserProfileApiPutInteractor> userProfileApiPutInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<ErrorView> errorViewProvider,
      Provider<ApiErrorParser> apiErrorParserProvider,
      Provider<AuthErrorResolution> authErrorResolutionProvider,
      Provider<LoadingAnimation> loadingAnimationProvider,
      Provider<RegistrationRepo> registrationRepoProvider,
      Provider<TermsNavigators> navigatorsProvider) {
    return new AcceptTermsInteractor_Factory(
        userProvider,
        userProfileApiPutInteractorProvider,
        executionThreadsProvider,
        errorViewProvider,
        apiErrorParserProvider,
        authErrorResolutionProvider,
        loadingAnimationProvider,
        registrationRepoProvider,
        navigatorsProvider);
  }

  /**
   * Builds the interactor straight from ready values, with no provider involved. get() delegates
   * here, and callers that already hold the values can use it directly.
   */
  public static AcceptTermsInteractor newInstance(
      UserRepresentation user,
      UserProfileApiPutInteractor userProfileApiPutInteractor,
      ExecutionThreads executionThreads,
      ErrorView errorView,
      ApiErrorParser apiErrorParser,
      AuthErrorResolution authErrorResolution,
      LoadingAnimation loadingAnimation,
      RegistrationRepo registrationRepo,
      TermsNavigators navigators) {
    return new AcceptTermsInteractor(
        user,
        userProfileApiPutInteractor,
        executionThreads,
        errorView,
        apiErrorParser,
        authErrorResolution,
        loadingAnimation,
        registrationRepo,
        navigators);
  }
}
