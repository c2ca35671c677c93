/*
 * Builds the FuncApi through AppModule, passing it the Gson instance taken from the provider on
 * each get(). A null return from the module throws NullPointerException rather than being
 * injected.
 */
package com.ralbeno.di;

import com.ralbeno.api.func.FuncApi;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFuncApiFactory implements Factory<FuncApi> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideFuncApiFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FuncApi get() {
    // Gson is resolved on every call, so whether it is shared or new depends on its binding.
    return provideFuncApi(module, gsonProvider.get());
  }

  public static AppModule_ProvideFuncApiFactory create(AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideFuncApiFactory(module, gsonProvider);
  }

  /**
   * Static so callers holding a Gson can build the API without going through a provider.
   */
  public static FuncApi provideFuncApi(AppModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuncApi(gson));
  }
}
