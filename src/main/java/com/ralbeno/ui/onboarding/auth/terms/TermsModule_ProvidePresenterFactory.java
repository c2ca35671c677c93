/*
 * Turns TermsModule.providePresenter into a Dagger Factory for TermsPresenter. Five dependencies
 * come through Providers held from construction, and get() pulls each one before calling the
 * module. DaggerTermsComponent skips the Providers and calls the static providePresenter directly
 * with objects it has already built. On both routes a null result from the module becomes a
 * NullPointerException.
 */
package com.ralbeno.ui.onboarding.auth.terms;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.TokenRepo;
import com.ralbeno.ui.onboarding.auth.terms.interactor.AcceptTermsInteractor;
import com.ralbeno.ui.onboarding.auth.terms.interactor.GetTermsAndPrivacyTask;
import com.ralbeno.ui.onboarding.auth.terms.navigator.TermsNavigators;
import com.ralbeno.ui.onboarding.auth.terms.presenter.TermsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsModule_ProvidePresenterFactory implements Factory<TermsPresenter> {
  private final TermsModule module;

  private final Provider<TermsNavigators> termsNavigatorsProvider;

  private final Provider<AcceptTermsInteractor> acceptTermsInteractorProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<GetTermsAndPrivacyTask> getTermsAndPrivacyTaskProvider;

  private final Provider<TokenRepo> tokenRepoProvider;

  public TermsModule_ProvidePresenterFactory(TermsModule module,
      Provider<TermsNavigators> termsNavigatorsProvider,
      Provider<AcceptTermsInteractor> acceptTermsInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<GetTermsAndPrivacyTask> getTermsAndPrivacyTaskProvider,
      Provider<TokenRepo> tokenRepoProvider) {
    this.module = module;
    this.termsNavigatorsProvider = termsNavigatorsProvider;
    this.acceptTermsInteractorProvider = acceptTermsInteractorProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.getTermsAndPrivacyTaskProvider = getTermsAndPrivacyTaskProvider;
    this.tokenRepoProvider = tokenRepoProvider;
  }

  @Override
  public TermsPresenter get() {
    // Providers are read in parameter order: navigators, interactor, threads, terms task, token
    // repo. Each get() asks every provider again, so unscoped dependencies are rebuilt per
    // presenter.
    return providePresenter(module, termsNavigatorsProvider.get(), acceptTermsInteractorProvider.get(), executionThreadsProvider.get(), getTermsAndPrivacyTaskProvider.get(), tokenRepoProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get() is called.
   */
  public static TermsModule_ProvidePresenterFactory create(TermsModule module,
      Provider<TermsNavigators> termsNavigatorsProvider,
      Provider<AcceptTermsInteractor> acceptTermsInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<GetTermsAndPrivacyTask> getTermsAndPrivacyTaskProvider,
      Provider<TokenRepo> tokenRepoProvider) {
    return new TermsModule_ProvidePresenterFactory(module, termsNavigatorsProvider, acceptTermsInteractorProvider, executionThreadsProvider, getTermsAndPrivacyTaskProvider, tokenRepoProvider);
  }

  /**
   * Passes the arguments unchanged to the module, so what the presenter receives is decided in
   * TermsModule.providePresenter.
   */
  public static TermsPresenter providePresenter(TermsModule instance,
      TermsNavigators termsNavigators, AcceptTermsInteractor acceptTermsInteractor,
      ExecutionThreads executionThreads, GetTermsAndPrivacyTask getTermsAndPrivacyTask,
      TokenRepo tokenRepo) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(termsNavigators, acceptTermsInteractor, executionThreads, getTermsAndPrivacyTask, tokenRepo));
  }
}
