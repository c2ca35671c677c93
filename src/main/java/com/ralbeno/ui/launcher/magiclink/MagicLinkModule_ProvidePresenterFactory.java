/*
 * Exposes MagicLinkModule.providePresenter in two forms. A static method takes the nine
 * dependencies as values and is what the component uses. A Factory instance holds a Provider for
 * each dependency and resolves them on every get. Both paths end in the same null check on the
 * module's result.
 */
package com.ralbeno.ui.launcher.magiclink;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.data.model.MagicLinkData;
import com.ralbeno.domain.RegistrationRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.error.resolutions.ExpiredLinkErrorResolution;
import com.ralbeno.ui.launcher.magiclink.presenter.MagicLinkPresenter;
import com.ralbeno.ui.onboarding.auth.interactor.AuthBySecretInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.ConfirmRegistrationInteractor;
import com.ralbeno.ui.onboarding.auth.navigator.AuthSuccessResolution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MagicLinkModule_ProvidePresenterFactory implements Factory<MagicLinkPresenter> {
  private final MagicLinkModule module;

  /**
   * The provider fields are stored at construction but not resolved, so the values they supply are
   * fetched only when get runs.
   */
  private final Provider<MagicLinkPresenter.Navigators> navigatorsProvider;

  private final Provider<AuthSuccessResolution> authSuccessResolutionProvider;

  private final Provider<AuthBySecretInteractor> authBySecretInteractorProvider;

  private final Provider<MagicLinkData> magicLinkDataProvider;

  private final Provider<RegistrationRepo> registrationRepoProvider;

  private final Provider<ConfirmRegistrationInteractor> confirmRegistrationInteractorProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<ExpiredLinkErrorResolution> expiredLinkErrorResolutionProvider;

  /**
   * Stores the module and providers as given, with nothing checked or resolved here. Any failure
   * inside a provider shows up later, in get.
   */
  public MagicLinkModule_ProvidePresenterFactory(MagicLinkModule module,
      Provider<MagicLinkPresenter.Navigators> navigatorsProvider,
      Provider<AuthSuccessResolution> authSuccessResolutionProvider,
      Provider<AuthBySecretInteractor> authBySecretInteractorProvider,
      Provider<MagicLinkData> magicLinkDataProvider,
      Provider<RegistrationRepo> registrationRepoProvider,
      Provider<ConfirmRegistrationInteractor> confirmRegistrationInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<ErrorMap> errorMapProvider,
      Provider<ExpiredLinkErrorResolution> expiredLinkErrorResolutionProvider) {
    this.module = module;
    this.navigatorsProvider = navigatorsProvider;
    this.authSuccessResolutionProvider = authSuccessResolutionProvider;
    this.authBySecretInteractorProvider = authBySecretInteractorProvider;
    this.magicLinkDataProvider = magicLinkDataProvider;
    this.registrationRepoProvider = registrationRepoProvider;
    this.confirmRegistrationInteractorProvider = confirmRegistrationInteractorProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.errorMapProvider = errorMapProvider;
    this.expiredLinkErrorResolutionProvider = expiredLinkErrorResolutionProvider;
  }

  @Override
  public MagicLinkPresenter get() {
    // Calls each provider's get once per invocation, left to right in parameter order from
    // navigators to expiredLinkErrorResolution. Any side effects in those providers happen in that
    // order, and a second call fetches all nine again.
    return providePresenter(module, navigatorsProvider.get(), authSuccessResolutionProvider.get(), authBySecretInteractorProvider.get(), magicLinkDataProvider.get(), registrationRepoProvider.get(), confirmRegistrationInteractorProvider.get(), executionThreadsProvider.get(), errorMapProvider.get(), expiredLinkErrorResolutionProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static MagicLinkModule_ProvidePresenterFactory create(MagicLinkModule module,
      Provider<MagicLinkPresenter.Navigators> navigatorsProvider,
      Provider<AuthSuccessResolution> authSuccessResolutionProvider,
      Provider<AuthBySecretInteractor> authBySecretInteractorProvider,
      Provider<MagicLinkData> magicLinkDataProvider,
      Provider<RegistrationRepo> registrationRepoProvider,
      Provider<ConfirmRegistrationInteractor> confirmRegistrationInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider, Provider<ErrorMap> errorMapProvider,
      Provider<ExpiredLinkErrorResolution> expiredLinkErrorResolutionProvider) {
    return new MagicLinkModule_ProvidePresenterFactory(module, navigatorsProvider, authSuccessResolutionProvider, authBySecretInteractorProvider, magicLinkDataProvider, registrationRepoProvider, confirmRegistrationInteractorProvider, executionThreadsProvider, errorMapProvider, expiredLinkErrorResolutionProvider);
  }

  /**
   * Passes all nine arguments to the module in the order given. Each parameter has a distinct
   * type, so two of them cannot be swapped without a compile error.
   */
  public static MagicLinkPresenter providePresenter(MagicLinkModule instance,
      MagicLinkPresenter.Navigators navigators,
      AuthSuccessResolution authSuccessResolution,
      AuthBySecretInteractor authBySecretInteractor, MagicLinkData magicLinkData,
      RegistrationRepo registrationRepo,
      ConfirmRegistrationInteractor confirmRegistrationInteractor,
      ExecutionThreads executionThreads, ErrorMap errorMapOfShowable,
      ExpiredLinkErrorResolution expiredLinkErrorResolution) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // callers of either path never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(navigators, authSuccessResolution, authBySecretInteractor, magicLinkData, registrationRepo, confirmRegistrationInteractor, executionThreads, errorMapOfShowable, expiredLinkErrorResolution));
  }
}
