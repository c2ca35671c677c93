/*
 * Adapts RecipientSearchModule.providePresenter to a Provider of RecipientSearchPresenter. get()
 * pulls four values from its providers: a RecipientSearchInteractorImpl, a HandoverRepo,
 * ExecutionThreads and an ErrorMap. It forwards them, with the stored module, to the static
 * providePresenter. That static method is also called directly by the component with values it
 * builds itself, bypassing the providers.
 */
package com.ralbeno.ui.main.start.handover.recipient.search;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.HandoverRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.start.handover.recipient.search.presenter.RecipientSearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RecipientSearchModule_ProvidePresenterFactory implements Factory<RecipientSearchPresenter> {
  private final RecipientSearchModule module;

  /**
   * Typed to the concrete RecipientSearchInteractorImpl, so the module method receives that class
   * as its interactor.
   */
  private final Provider<RecipientSearchInteractorImpl> recipientSearchInteractorProvider;

  private final Provider<HandoverRepo> handoverRepoProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<ErrorMap> errorMapProvider;

  public RecipientSearchModule_ProvidePresenterFactory(RecipientSearchModule module,
      Provider<RecipientSearchInteractorImpl> recipientSearchInteractorProvider,
      Provider<HandoverRepo> handoverRepoProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<ErrorMap> errorMapProvider) {
    this.module = module;
    this.recipientSearchInteractorProvider = recipientSearchInteractorProvider;
    this.handoverRepoProvider = handoverRepoProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.errorMapProvider = errorMapProvider;
  }

  /**
   * Every call fetches fresh values from all four providers; any sharing of the interactor, repo,
   * threads or error map comes from the providers themselves.
   */
  @Override
  public RecipientSearchPresenter get() {
    return providePresenter(module, recipientSearchInteractorProvider.get(), handoverRepoProvider.get(), executionThreadsProvider.get(), errorMapProvider.get());
  }

  public static RecipientSearchModule_ProvidePresenterFactory create(
      RecipientSearchModule module,
      Provider<RecipientSearchInteractorImpl> recipientSearchInteractorProvider,
      Provider<HandoverRepo> handoverRepoProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<ErrorMap> errorMapProvider) {
    return new RecipientSearchModule_ProvidePresenterFactory(module, recipientSearchInteractorProvider, handoverRepoProvider, executionThreadsProvider, errorMapProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so a
   * presenter handed out here is never null.
   */
  public static RecipientSearchPresenter providePresenter(RecipientSearchModule instance,
      RecipientSearchInteractorImpl recipientSearchInteractor, HandoverRepo handoverRepo,
      ExecutionThreads executionThreads, ErrorMap errorMap) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(recipientSearchInteractor, handoverRepo, executionThreads, errorMap));
  }
}
