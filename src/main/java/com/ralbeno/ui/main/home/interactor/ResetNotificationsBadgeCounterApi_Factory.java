/*
 * Supplies ResetNotificationsBadgeCounterApi objects to Dagger from a UserRepresentation and a
 * ComApi, with the user first as the constructor expects. The stored providers are resolved only
 * in get(), which then delegates construction to the static newInstance method.
 */
package com.ralbeno.ui.main.home.interactor;

import com.ralbeno.api.com.ComApi;
import com.ralbeno.api.model.UserRepresentation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetNotificationsBadgeCounterApi_Factory implements Factory<ResetNotificationsBadgeCounterApi> {
  private final Provider<UserRepresentation> userProvider;

  private final Provider<ComApi> comApiProvider;

  public ResetNotificationsBadgeCounterApi_Factory(Provider<UserRepresentation> userProvider,
      Provider<ComApi> comApiProvider) {
    this.userProvider = userProvider;
    this.comApiProvider = comApiProvider;
  }

  @Override
  public ResetNotificationsBadgeCounterApi get() {
    // A new object is built on each call. If a provider throws, the argument evaluated before it
    // has already been resolved but newInstance is not reached.
    return newInstance(userProvider.get(), comApiProvider.get());
  }

  public static ResetNotificationsBadgeCounterApi_Factory create(
      Provider<UserRepresentation> userProvider, Provider<ComApi> comApiProvider) {
    return new ResetNotificationsBadgeCounterApi_Factory(userProvider, comApiProvider);
  }

  public static ResetNotificationsBadgeCounterApi newInstance(UserRepresentation user,
      ComApi comApi) {
    return new ResetNotificationsBadgeCounterApi(user, comApi);
  }
}
