/*
 * Supplies a UserRepresentation by handing a UserData, taken from its provider, to the module's
 * provideUser method. The static provideUser helper does the same work without a factory instance,
 * and nothing is cached between get() calls.
 */
package com.ralbeno.domain.user;

import com.ralbeno.api.model.UserRepresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserFactory implements Factory<UserRepresentation> {
  private final UserModule module;

  private final Provider<UserData> userDataProvider;

  public UserModule_ProvideUserFactory(UserModule module, Provider<UserData> userDataProvider) {
    this.module = module;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public UserRepresentation get() {
    // UserData is pulled fresh from its provider on every get(), so a change in how UserData is
    // scoped changes what this returns.
    return provideUser(module, userDataProvider.get());
  }

  public static UserModule_ProvideUserFactory create(UserModule module,
      Provider<UserData> userDataProvider) {
    return new UserModule_ProvideUserFactory(module, userDataProvider);
  }

  public static UserRepresentation provideUser(UserModule instance, UserData baseUser) {
    // A null result from the module's provideUser is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideUser(baseUser));
  }
}
