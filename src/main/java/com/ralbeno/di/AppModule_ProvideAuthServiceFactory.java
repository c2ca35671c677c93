/*
 * Supplies AuthService instances by passing a resolved Gson to AppModule.provideAuthService.
 * Unlike the ComApi and ApiMockService factories, it takes no Authenticator or TokenInterceptor. A
 * null from the module becomes a NullPointerException.
 */
package com.ralbeno.di;

import com.ralbeno.api.AuthService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideAuthServiceFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthService get() {
    // Gson is resolved on every get before the module method is called.
    return provideAuthService(module, gsonProvider.get());
  }

  public static AppModule_ProvideAuthServiceFactory create(AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideAuthServiceFactory(module, gsonProvider);
  }

  public static AuthService provideAuthService(AppModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(gson));
  }
}
