/*
 * Supplies ComApi instances by passing a Gson, an Authenticator and a TokenInterceptor to
 * AppModule.provideComApi. It takes the same three inputs as the ApiMockService factory. Providers
 * are stored at construction and resolved only on get, and a null from the module becomes a
 * NullPointerException.
 */
package com.ralbeno.di;

import com.ralbeno.api.TokenInterceptor;
import com.ralbeno.api.com.ComApi;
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
public final class AppModule_ProvideComApiFactory implements Factory<ComApi> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  public AppModule_ProvideComApiFactory(AppModule module, Provider<Gson> gsonProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public ComApi get() {
    // All three dependencies are resolved again on every get. The authenticator lookup in turn
    // pulls in the error resolution, token fetcher and token repository behind it.
    return provideComApi(module, gsonProvider.get(), authenticatorProvider.get(), tokenInterceptorProvider.get());
  }

  public static AppModule_ProvideComApiFactory create(AppModule module, Provider<Gson> gsonProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    return new AppModule_ProvideComApiFactory(module, gsonProvider, authenticatorProvider, tokenInterceptorProvider);
  }

  public static ComApi provideComApi(AppModule instance, Gson gson, Authenticator authenticator,
      TokenInterceptor tokenInterceptor) {
    // Static variant that takes already-resolved instances and applies the same non-null check.
    return Preconditions.checkNotNullFromProvides(instance.provideComApi(gson, authenticator, tokenInterceptor));
  }
}
