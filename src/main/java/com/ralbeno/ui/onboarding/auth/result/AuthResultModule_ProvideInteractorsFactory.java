/*
 * Adapts AuthResultModule's provideInteractors method to Dagger's Factory interface, producing the
 * AuthResultPresenter.Interactors bundle. The constructor or create stores the module and five
 * interactor providers. Each get() resolves the five interactors and passes them, with the module,
 * to the static provideInteractors, which calls the module method and rejects a null result. The
 * static provideInteractors can also be called with values already in hand.
 */
package com.ralbeno.ui.onboarding.auth.result;

import com.ralbeno.ui.onboarding.auth.interactor.AuthBySecretInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.ConfirmRegistrationInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.GetValidationCodeInteractor;
import com.ralbeno.ui.onboarding.auth.result.presenter.AuthResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthResultModule_ProvideInteractorsFactory implements Factory<AuthResultPresenter.Interactors> {
  /**
   * Held directly because provideInteractors is an instance method of the module. It is passed as
   * the first argument on every call.
   */
  private final AuthResultModule module;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<AuthInputInteractor> authInputInteractorProvider;

  private final Provider<AuthBySecretInteractor> authBySecretInteractorProvider;

  private final Provider<GetValidationCodeInteractor> getValidationCodeInteractorProvider;

  private final Provider<ConfirmRegistrationInteractor> confirmRegistrationInteractorProvider;

  /**
   * Only stores its arguments, so no interactor is created until get() runs.
   */
  public AuthResultModule_ProvideInteractorsFactory(AuthResultModule module,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<AuthInputInteractor> authInputInteractorProvider,
      Provider<AuthBySecretInteractor> authBySecretInteractorProvider,
      Provider<GetValidationCodeInteractor> getValidationCodeInteractorProvider,
      Provider<ConfirmRegistrationInteractor> confirmRegistrationInteractorProvider) {
    this.module = module;
    this.authInteractorProvider = authInteractorProvider;
    this.authInputInteractorProvider = authInputInteractorProvider;
    this.authBySecretInteractorProvider = authBySecretInteractorProvider;
    this.getValidationCodeInteractorProvider = getValidationCodeInteractorProvider;
    this.confirmRegistrationInteractorProvider = confirmRegistrationInteractorProvider;
  }

  @Override
  public AuthResultPresenter.Interactors get() {
    // Arguments are evaluated left to right, so the providers are asked in the order
    // authInteractor, authInputInteractor, authBySecretInteractor, getValidationCode,
    // confirmRegistrationInteractor. A failure in any of them stops the call before the module
    // method is reached.
    return provideInteractors(module, authInteractorProvider.get(), authInputInteractorProvider.get(), authBySecretInteractorProvider.get(), getValidationCodeInteractorProvider.get(), confirmRegistrationInteractorProvider.get());
  }

  public static AuthResultModule_ProvideInteractorsFactory create(AuthResultModule module,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<AuthInputInteractor> authInputInteractorProvider,
      Provider<AuthBySecretInteractor> authBySecretInteractorProvider,
      Provider<GetValidationCodeInteractor> getValidationCodeInteractorProvider,
      Provider<ConfirmRegistrationInteractor> confirmRegistrationInteractorProvider) {
    return new AuthResultModule_ProvideInteractorsFactory(module, authInteractorProvider, authInputInteractorProvider, authBySecretInteractorProvider, getValidationCodeInteractorProvider, confirmRegistrationInteractorProvider);
  }

  public static AuthResultPresenter.Interactors provideInteractors(AuthResultModule instance,
      AuthInteractor authInteractor, AuthInputInteractor authInputInteractor,
      AuthBySecretInteractor authBySecretInteractor, GetValidationCodeInteractor getValidationCode,
      ConfirmRegistrationInteractor confirmRegistrationInteractor) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractors(authInteractor, authInputInteractor, authBySecretInteractor, getValidationCode, confirmRegistrationInteractor));
  }
}
