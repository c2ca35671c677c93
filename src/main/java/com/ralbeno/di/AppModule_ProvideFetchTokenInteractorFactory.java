/*
 * Supplies a FetchTokenInteractor to the dependency graph. It asks four providers for the auth
 * service, auth input interactor, JWT subject decoder and token repository, then passes them to
 * the AppModule method that builds the interactor. Control runs from get() to the static
 * provideFetchTokenInteractor, which wraps the module call in a null check. A null result
 * therefore fails at once with NullPointerException instead of reaching later code. Apart from the
 * module and providers it was given, the class keeps no state and caches nothing between calls.
 */
package com.ralbeno.di;

import com.ralbeno.api.AuthService;
import com.ralbeno.domain.TokenRepo;
import com.ralbeno.ui.launcher.magiclink.interactor.FetchTokenInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor;
import com.ralbeno.utils.jwt.JwtSubjectDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFetchTokenInteractorFactory implements Factory<FetchTokenInteractor> {
  /**
   * The module whose provideFetchTokenInteractor method does the actual construction; get() calls
   * that method again each time.
   */
  private final AppModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AuthInputInteractor> authInputInteractorProvider;

  private final Provider<JwtSubjectDecoder> jwtSubjectDecoderProvider;

  private final Provider<TokenRepo> tokenRepoProvider;

  public AppModule_ProvideFetchTokenInteractorFactory(AppModule module,
      Provider<AuthService> authServiceProvider,
      Provider<AuthInputInteractor> authInputInteractorProvider,
      Provider<JwtSubjectDecoder> jwtSubjectDecoderProvider,
      Provider<TokenRepo> tokenRepoProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
    this.authInputInteractorProvider = authInputInteractorProvider;
    this.jwtSubjectDecoderProvider = jwtSubjectDecoderProvider;
    this.tokenRepoProvider = tokenRepoProvider;
  }

  @Override
  public FetchTokenInteractor get() {
    // All four providers are queried on every call, in parameter order. Whether the dependencies
    // are fresh or shared depends on how those providers are bound, not on this class.
    return provideFetchTokenInteractor(module, authServiceProvider.get(), authInputInteractorProvider.get(), jwtSubjectDecoderProvider.get(), tokenRepoProvider.get());
  }

  /**
   * Equivalent to the constructor, exposed as a static entry point so wiring code can build the
   * factory from the module and the four providers.
   */
  public static AppModule_ProvideFetchTokenInteractorFactory create(AppModule module,
      Provider<AuthService> authServiceProvider,
      Provider<AuthInputInteractor> authInputInteractorProvider,
      Provider<JwtSubjectDecoder> jwtSubjectDecoderProvider,
      Provider<TokenRepo> tokenRepoProvider) {
    return new AppModule_ProvideFetchTokenInteractorFactory(module, authServiceProvider, authInputInteractorProvider, jwtSubjectDecoderProvider, tokenRepoProvider);
  }

  /**
   * Static so the module method can be run with already resolved arguments, without a factory
   * instance or any providers.
   */
  public static FetchTokenInteractor provideFetchTokenInteractor(AppModule instance,
      AuthService authService, AuthInputInteractor authInputInteractor,
      JwtSubjectDecoder jwtSubjectDecoder, TokenRepo tokenRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideFetchTokenInteractor(authService, authInputInteractor, jwtSubjectDecoder, tokenRepo));
  }
}
