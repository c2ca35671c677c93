/*
 * Builds the ZendeskApi through AppModule from a Gson instance resolved on each get(). Only Gson
 * is passed, with no Authenticator or TokenInterceptor. A null module result throws
 * NullPointerException.
 */
package com.ralbeno.di;

import com.ralbeno.api.zendesk.ZendeskApi;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideZendeskApiFactory implements Factory<ZendeskApi> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideZendeskApiFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ZendeskApi get() {
    return provideZendeskApi(module, gsonProvider.get());
  }

  public static AppModule_ProvideZendeskApiFactory create(AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideZendeskApiFactory(module, gsonProvider);
  }

  /**
   * The null check here covers both get() and direct static callers.
   */
  public static ZendeskApi provideZendeskApi(AppModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideZendeskApi(gson));
  }
}
