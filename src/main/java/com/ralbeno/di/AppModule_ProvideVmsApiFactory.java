/*
 * Supplies VmsApi from Gson, an OkHttp Authenticator and a TokenInterceptor resolved from
 * providers. Each get() resolves the three in parameter order and calls AppModule.provideVmsApi
 * through the static provideVmsApi. That static method throws NullPointerException if the module
 * returns null. The factory stores only the module and providers, so it caches nothing.
 */
package com.ralbeno.di;

import com.ralbeno.api.TokenInterceptor;
import com.ralbeno.api.vms.VmsApi;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;

public final class AppModule_ProvideVmsApiFactory implements Factory<VmsApi> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Passed unchanged to the module; how the API client applies it is decided in AppModule.
   */
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  public AppModule_ProvideVmsApiFactory(AppModule module, Provider<Gson> gsonProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public VmsApi get() {
    // The providers are resolved again on each call, in this order.
    return provideVmsApi(module, gsonProvider.get(), authenticatorProvider.get(), tokenInterceptorProvider.get());
  }

  public static AppModule_ProvideVmsApiFactory create(AppModule module,
      Provider<Gson> gsonProvider, Provider<Authenticator> authenticatorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    return new AppModule_ProvideVmsApiFactory(module, gsonProvider, authenticatorProvider, tokenInterceptorProvider);
  }

  /**
   * Static so the module can be called directly with already resolved dependencies.
   */
  public static VmsApi provideVmsApi(AppModule instance, Gson gson, Authenticator authenticator,
      TokenInterceptor tokenInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideVmsApi(gson, authenticator, tokenInterceptor));
  }
}
