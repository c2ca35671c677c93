/*
 * Supplies ApiMockService instances by passing a Gson, an Authenticator and a TokenInterceptor to
 * AppModule.provideApiMockService. The constructor only stores the providers; nothing is resolved
 * until get. A null result from the module becomes a NullPointerException.
 */
package com.ralbeno.di;

import com.ralbeno.api.ApiMockService;
import com.ralbeno.api.TokenInterceptor;
import com.google.gson.Gson;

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
public final class AppModule_ProvideApiMockServiceFactory implements Factory<ApiMockService> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  public AppModule_ProvideApiMockServiceFactory(AppModule module, Provider<Gson> gsonProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public ApiMockService get() {
    // Every get resolves all three providers again, in the order gson, authenticator, token
    // interceptor; whether those calls return shared or new objects depends on how each provider
    // is bound.
    return provideApiMockService(module, gsonProvider.get(), authenticatorProvider.get(), tokenInterceptorProvider.get());
  }

  public static AppModule_ProvideApiMockServiceFactory create(AppModule module,
      Provider<Gson> gsonProvider, Provider<Authenticator> authenticatorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    return new AppModule_ProvideApiMockServiceFactory(module, gsonProvider, authenticatorProvider, tokenInterceptorProvider);
  }

  public static ApiMockService provideApiMockService(AppModule instance, Gson gson,
      Authenticator authenticator, TokenInterceptor tokenInterceptor) {
    // Static entry point that takes already-resolved dependencies, for callers that hold the
    // instances rather than providers.
    return Preconditions.checkNotNullFromProvides(instance.provideApiMockService(gson, authenticator, tokenInterceptor));
  }
}
