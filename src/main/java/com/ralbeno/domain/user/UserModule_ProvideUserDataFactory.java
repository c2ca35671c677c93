/*
 * Supplies UserData by passing a UserPrefsRepo, taken from the injected provider, to the module's
 * provideUserData method. Both get() and the static provideUserData helper end in that module
 * call. Nothing is cached, so every get() calls the module again.
 */
package com.ralbeno.domain.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserDataFactory implements Factory<UserData> {
  private final UserModule module;

  private final Provider<UserPrefsRepo> userPrefsRepoProvider;

  public UserModule_ProvideUserDataFactory(UserModule module,
      Provider<UserPrefsRepo> userPrefsRepoProvider) {
    this.module = module;
    this.userPrefsRepoProvider = userPrefsRepoProvider;
  }

  @Override
  public UserData get() {
    // The repo is fetched from its provider only when get() runs, not in the constructor, so the
    // provider's own scoping decides whether a repo instance is shared.
    return provideUserData(module, userPrefsRepoProvider.get());
  }

  public static UserModule_ProvideUserDataFactory create(UserModule module,
      Provider<UserPrefsRepo> userPrefsRepoProvider) {
    return new UserModule_ProvideUserDataFactory(module, userPrefsRepoProvider);
  }

  public static UserData provideUserData(UserModule instance, UserPrefsRepo userPrefsRepo) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting null
    // reach injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideUserData(userPrefsRepo));
  }
}
