/*
 * Builds the IdsAuthApi through AppModule from a Gson instance resolved on each get(). Unlike the
 * IdsUserApi factory, this one takes only Gson, with no Authenticator or TokenInterceptor. A null
 * module result throws NullPointerException.
 */
package com.ralbeno.di;

import com.ralbeno.api.ids.IdsAuthApi;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideIdsAuthApiFactory implements Factory<IdsAuthApi> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideIdsAuthApiFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IdsAuthApi get() {
    return provideIdsAuthApi(module, gsonProvider.get());
  }

  public static AppModule_ProvideIdsAuthApiFactory create(AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideIdsAuthApiFactory(module, gsonProvider);
  }

  /**
   * The null check here covers both get() and direct static calls.
   */
  public static IdsAuthApi provideIdsAuthApi(AppModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdsAuthApi(gson));
  }
}
