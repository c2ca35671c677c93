/*
 * Supplies GetUserTagInteractor instances, each built around an IdsApi taken from the held
 * provider.
 */
package com.ralbeno.ui.main.profile.bringmekey.interactor;

import com.ralbeno.api.ids.IdsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserTagInteractor_Factory implements Factory<GetUserTagInteractor> {
  private final Provider<IdsApi> idsApiProvider;

  public GetUserTagInteractor_Factory(Provider<IdsApi> idsApiProvider) {
    this.idsApiProvider = idsApiProvider;
  }

  /**
   * Resolves the provider on every call, so each get() returns a new interactor.
   */
  @Override
  public GetUserTagInteractor get() {
    return newInstance(idsApiProvider.get());
  }

  public static GetUserTagInteractor_Factory create(Provider<IdsApi> idsApiProvider) {
    return new GetUserTagInteractor_Factory(idsApiProvider);
  }

  /**
   * Constructor path for callers that already hold an IdsApi and need no provider.
   */
  public static GetUserTagInteractor newInstance(IdsApi idsApi) {
    return new GetUserTagInteractor(idsApi);
  }
}
