/*
 * Builds BoxInteractorImpl instances for dependency injection by taking an OpsApi, a UserRepo and
 * a BoxViewModelParser from the injected providers and passing them to the constructor in that
 * order. The static create method makes the factory from the three providers. newInstance lets a
 * caller construct the interactor directly from values it already holds, without going through
 * providers.
 */
package com.ralbeno.ui.main.connect.box.interactor;

import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoxInteractorImpl_Factory implements Factory<BoxInteractorImpl> {
  private final Provider<OpsApi> opsApiProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<BoxViewModelParser> boxViewModelParserProvider;

  public BoxInteractorImpl_Factory(
      Provider<OpsApi> opsApiProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<BoxViewModelParser> boxViewModelParserProvider) {
    this.opsApiProvider = opsApiProvider;
    this.userRepoProvider = userRepoProvider;
    this.boxViewModelParserProvider = boxViewModelParserProvider;
  }

  /**
   * Each call resolves all three providers again and constructs a fresh BoxInteractorImpl; no
   * instance is cached here.
   */
  @Override
  public BoxInteractorImpl get() {
    return newInstance(opsApiProvider.get(), userRepoProvider.get(), boxViewModelParserProvider.get());
  }

  public static BoxInteractorImpl_Factory create(
      Provider<OpsApi> opsApiProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<BoxViewModelParser> boxViewModelParserProvider) {
    return new BoxInteractorImpl_Factory(opsApiProvider, userRepoProvider, boxViewModelParserProvider);
  }

  public static BoxInteractorImpl newInstance(OpsApi opsApi, UserRepo userRepo,
      BoxViewModelParser boxViewModelParser) {
    return new BoxInteractorImpl(opsApi, userRepo, boxViewModelParser);
  }
}
