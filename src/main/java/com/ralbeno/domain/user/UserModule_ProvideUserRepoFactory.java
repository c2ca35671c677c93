/*
 * Supplies a UserRepo by passing a UserPrefsRepo from the injected provider to the module's
 * provideUserRepo method. The instance get() and the static provideUserRepo helper share this
 * path, and every get() calls the module again.
 */
package com.ralbeno.domain.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserRepoFactory implements Factory<UserRepo> {
  private final UserModule module;

  private final Provider<UserPrefsRepo> userPrefsRepoProvider;

  public UserModule_ProvideUserRepoFactory(UserModule module,
      Provider<UserPrefsRepo> userPrefsRepoProvider) {
    this.module = module;
    this.userPrefsRepoProvider = userPrefsRepoProvider;
  }

  @Override
  public UserRepo get() {
    // The UserPrefsRepo is resolved at call time rather than at construction, so building this
    // factory never triggers creation of the repo.
    return provideUserRepo(module, userPrefsRepoProvider.get());
  }

  public static UserModule_ProvideUserRepoFactory create(UserModule module,
      Provider<UserPrefsRepo> userPrefsRepoProvider) {
    return new UserModule_ProvideUserRepoFactory(module, userPrefsRepoProvider);
  }

  public static UserRepo provideUserRepo(UserModule instance, UserPrefsRepo userPrefsRepo) {
    // If the module returns null for the repo, checkNotNullFromProvides throws at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepo(userPrefsRepo));
  }
}
