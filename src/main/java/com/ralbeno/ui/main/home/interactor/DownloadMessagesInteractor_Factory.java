/*
 * Supplies DownloadMessagesInteractor objects to Dagger by combining a UserRepresentation, a
 * ComApi and a CacheStateRepo. The three providers are stored at construction or through create().
 * They are resolved only inside get(), which passes their values to newInstance in constructor
 * order.
 */
package com.ralbeno.ui.main.home.interactor;

import com.ralbeno.api.com.ComApi;
import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.domain.CacheStateRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadMessagesInteractor_Factory implements Factory<DownloadMessagesInteractor> {
  private final Provider<UserRepresentation> userProvider;

  private final Provider<ComApi> comApiProvider;

  /**
   * Third constructor argument, read last in get() after the user and ComApi providers.
   */
  private final Provider<CacheStateRepo> messageCacheStateRepoProvider;

  public DownloadMessagesInteractor_Factory(Provider<UserRepresentation> userProvider,
      Provider<ComApi> comApiProvider, Provider<CacheStateRepo> messageCacheStateRepoProvider) {
    this.userProvider = userProvider;
    this.comApiProvider = comApiProvider;
    this.messageCacheStateRepoProvider = messageCacheStateRepoProvider;
  }

  @Override
  public DownloadMessagesInteractor get() {
    // Every provider is called once per get() and a new interactor is constructed. If one provider
    // throws, the ones after it are not called and newInstance never runs, because Java evaluates
    // arguments left to right before the call.
    return newInstance(userProvider.get(), comApiProvider.get(), messageCacheStateRepoProvider.get());
  }

  public static DownloadMessagesInteractor_Factory create(Provider<UserRepresentation> userProvider,
      Provider<ComApi> comApiProvider, Provider<CacheStateRepo> messageCacheStateRepoProvider) {
    return new DownloadMessagesInteractor_Factory(userProvider, comApiProvider, messageCacheStateRepoProvider);
  }

  public static DownloadMessagesInteractor newInstance(UserRepresentation user, ComApi comApi,
      CacheStateRepo messageCacheStateRepo) {
    return new DownloadMessagesInteractor(user, comApi, messageCacheStateRepo);
  }
}
