/*
 * Supplies the OkHttp Authenticator by passing an AuthErrorResolution, a FetchTokenInteractor and
 * a TokenRepo to AppModule.provideAuthenticator. Its output is consumed by the ComApi and
 * ApiMockService factories through their Authenticator providers. Providers are held from
 * construction and resolved only when get runs.
 */
package com.ralbeno.di;

import com.ralbeno.domain.TokenRepo;
import com.ralbeno.error.resolutions.AuthErrorResolution;
import com.ralbeno.ui.launcher.magiclink.interactor.FetchTokenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideAuthenticatorFactory implements Factory<Authenticator> {
  private final AppModule module;

  private final Provider<AuthErrorResolution> authErrorResolutionProvider;

  private final Provider<FetchTokenInteractor> fetchTokenInteractorProvider;

  private final Provider<TokenRepo> tokenRepoProvider;

  public AppModule_ProvideAuthenticatorFactory(AppModule module,
      Provider<AuthErrorResolution> authErrorResolutionProvider,
      Provider<FetchTokenInteractor> fetchTokenInteractorProvider,
      Provider<TokenRepo> tokenRepoProvider) {
    this.module = module;
    this.authErrorResolutionProvider = authErrorResolutionProvider;
    this.fetchTokenInteractorProvider = fetchTokenInteractorProvider;
    this.tokenRepoProvider = tokenRepoProvider;
  }

  @Override
  public Authenticator get() {
    // Each get resolves the error resolution, token fetcher and token repository in that order.
    // Resolving the error resolution pulls in its own logout, analytics and navigator
    // dependencies.
    return provideAuthenticator(module, authErrorResolutionProvider.get(), fetchTokenInteractorProvider.get(), tokenRepoProvider.get());
  }

  public static AppModule_ProvideAuthenticatorFactory create(AppModule module,
      Provider<AuthErrorResolution> authErrorResolutionProvider,
      Provider<FetchTokenInteractor> fetchTokenInteractorProvider,
      Provider<TokenRepo> tokenRepoProvider) {
    return new AppModule_ProvideAuthenticatorFactory(module, authErrorResolutionProvider, fetchTokenInteractorProvider, tokenRepoProvider);
  }

  public static Authenticator provideAuthenticator(AppModule instance,
      AuthErrorResolution authErrorResolution, FetchTokenInteractor fetchTokenInteractor,
      TokenRepo tokenRepo) {
    // A null result from the module method is rejected with a NullPointerException, so the HTTP
    // clients built from it never receive a null Authenticator.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticator(authErrorResolution, fetchTokenInteractor, tokenRepo));
  }
}
