/*
 * Builds FetchTokenInteractor objects from four Providers: an AuthService, an AuthInputInteractor,
 * a TokenRepo and a TokenDecoder. The providers are stored at construction. Each get() call asks
 * every provider for a value and passes the four values, in that fixed order, to newInstance,
 * which calls the FetchTokenInteractor constructor.
 */
package com.ralbeno.ui.launcher.magiclink.interactor;

import com.ralbeno.api.AuthService;
import com.ralbeno.domain.TokenRepo;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor;
import com.ralbeno.utils.jwt.TokenDecoder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchTokenInteractor_Factory implements Factory<FetchTokenInteractor> {
  private final Provider<AuthService> restApiProvider;

  private final Provider<AuthInputInteractor> authInputInteractorProvider;

  private final Provider<TokenRepo> tokenRepoProvider;

  private final Provider<TokenDecoder> tokenDecoderProvider;

  public FetchTokenInteractor_Factory(Provider<AuthService> restApiProvider,
      Provider<AuthInputInteractor> authInputInteractorProvider,
      Provider<TokenRepo> tokenRepoProvider, Provider<TokenDecoder> tokenDecoderProvider) {
    this.restApiProvider = restApiProvider;
    this.authInputInteractorProvider = authInputInteractorProvider;
    this.tokenRepoProvider = tokenRepoProvider;
    this.tokenDecoderProvider = tokenDecoderProvider;
  }

  /**
   * No instance is kept, so each call constructs a new FetchTokenInteractor; whether its
   * dependencies are shared depends on the providers.
   */
  @Override
  public FetchTokenInteractor get() {
    return newInstance(restApiProvider.get(), authInputInteractorProvider.get(), tokenRepoProvider.get(), tokenDecoderProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so dependencies are resolved at get().
   */
  public static FetchTokenInteractor_Factory create(Provider<AuthService> restApiProvider,
      Provider<AuthInputInteractor> authInputInteractorProvider,
      Provider<TokenRepo> tokenRepoProvider, Provider<TokenDecoder> tokenDecoderProvider) {
    return new FetchTokenInteractor_Factory(restApiProvider, authInputInteractorProvider, tokenRepoProvider, tokenDecoderProvider);
  }

  /**
   * get() delegates here, so both construction paths build the interactor the same way.
   */
  public static FetchTokenInteractor newInstance(AuthService restApi,
      AuthInputInteractor authInputInteractor, TokenRepo tokenRepo, TokenDecoder tokenDecoder) {
    return new FetchTokenInteractor(restApi, authInputInteractor, tokenRepo, tokenDecoder);
  }
}
