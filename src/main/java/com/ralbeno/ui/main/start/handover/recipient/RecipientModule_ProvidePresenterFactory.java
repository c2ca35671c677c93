/*
 * Exposes the recipient module's presenter method as a provider. The constructor stores the module
 * and one provider per dependency, and get() pulls a value from each provider and passes them to
 * the static providePresenter. That static method also serves callers that already hold concrete
 * values, and it throws instead of returning null when the module yields no presenter.
 */
package com.ralbeno.ui.main.start.handover.recipient;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.HandoverRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.start.handover.recipient.presenter.RecipientPresenter;
import com.ralbeno.utils.formatters.UserImageUri;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipientModule_ProvidePresenterFactory implements Factory<RecipientPresenter> {
  private final RecipientModule module;

  private final Provider<UserRepresentation> userProvider;

  private final Provider<HandoverRepo> handoverRepoProvider;

  private final Provider<OpsApi> opsApiProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<UserImageUri> userImageUriProvider;

  public RecipientModule_ProvidePresenterFactory(RecipientModule module,
      Provider<UserRepresentation> userProvider, Provider<HandoverRepo> handoverRepoProvider,
      Provider<OpsApi> opsApiProvider, Provider<ExecutionThreads> executionThreadsProvider,
      Provider<ErrorMap> errorMapProvider, Provider<UserImageUri> userImageUriProvider) {

    this.module = module;
    this.userProvider = userProvider;
    this.handoverRepoProvider = handoverRepoProvider;
    this.opsApiProvider = opsApiProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.errorMapProvider = errorMapProvider;
    this.userImageUriProvider = userImageUriProvider;
  }

  /**
   * Every call asks each provider again, so providers that build new objects give each presenter
   * its own dependencies.
   */
  @Override
  public RecipientPresenter get() {
    return providePresenter(module, userProvider.get(), handoverRepoProvider.get(), opsApiProvider.get(), executionThreadsProvider.get(), errorMapProvider.get(), userImageUriProvider.get());
  }

  /**
   * Same as the constructor: it stores the providers without calling any of them.
   */
  public static RecipientModule_ProvidePresenterFactory create(RecipientModule module,
      Provider<UserRepresentation> userProvider, Provider<HandoverRepo> handoverRepoProvider,
      Provider<OpsApi> opsApiProvider, Provider<ExecutionThreads> executionThreadsProvider,
      Provider<ErrorMap> errorMapProvider, Provider<UserImageUri> userImageUriProvider) {
    return new RecipientModule_ProvidePresenterFactory(module, userProvider, handoverRepoProvider, opsApiProvider, executionThreadsProvider, errorMapProvider, userImageUriProvider);
  }

  /**
   * The argument order must match the module's method, and a null result from the module raises an
   * exception here instead of reaching the caller.
   */
  public static RecipientPresenter providePresenter(RecipientModule instance,
      UserRepresentation user, HandoverRepo handoverRepo, OpsApi opsApi,
      ExecutionThreads executionThreads, ErrorMap errorMap, UserImageUri userImageUri) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(user, handoverRepo, opsApi, executionThreads, errorMap, userImageUri));
  }
}
