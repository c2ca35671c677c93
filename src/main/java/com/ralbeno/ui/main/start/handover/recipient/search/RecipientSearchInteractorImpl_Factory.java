/*
 * Creates RecipientSearchInteractorImpl instances from four providers: the current user, the
 * OpsApi, the ExecutionThreads and the UserImageUri. get() asks each provider for a value on every
 * call and passes them to newInstance, which calls the constructor. create() wraps the providers,
 * while newInstance lets callers that already hold the values skip providers.
 */
package com.ralbeno.ui.main.start.handover.recipient.search;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.utils.formatters.UserImageUri;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RecipientSearchInteractorImpl_Factory implements Factory<RecipientSearchInteractorImpl> {
  private final Provider<UserRepresentation> userProvider;

  private final Provider<OpsApi> opsApiProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  /**
   * Despite the converter name, this provider supplies UserImageUri, passed as the interactor's
   * fourth constructor argument.
   */
  private final Provider<UserImageUri> userImageConverterProvider;

  public RecipientSearchInteractorImpl_Factory(Provider<UserRepresentation> userProvider,
      Provider<OpsApi> opsApiProvider, Provider<ExecutionThreads> executionThreadsProvider,
      Provider<UserImageUri> userImageConverterProvider) {
    this.userProvider = userProvider;
    this.opsApiProvider = opsApiProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.userImageConverterProvider = userImageConverterProvider;
  }

  /**
   * The four providers are queried in constructor order, once per call, so a new interactor is
   * produced each time.
   */
  @Override
  public RecipientSearchInteractorImpl get() {
    return newInstance(userProvider.get(), opsApiProvider.get(), executionThreadsProvider.get(), userImageConverterProvider.get());
  }

  public static RecipientSearchInteractorImpl_Factory create(
      Provider<UserRepresentation> userProvider, Provider<OpsApi> opsApiProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<UserImageUri> userImageConverterProvider) {
    return new RecipientSearchInteractorImpl_Factory(userProvider, opsApiProvider, executionThreadsProvider, userImageConverterProvider);
  }

  /**
   * Passes the arguments straight to the constructor with no null checks of its own.
   */
  public static RecipientSearchInteractorImpl newInstance(UserRepresentation user, OpsApi opsApi,
      ExecutionThreads executionThreads, UserImageUri userImageConverter) {
    return new RecipientSearchInteractorImpl(user, opsApi, executionThreads, userImageConverter);
  }
}
