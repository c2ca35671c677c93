/*
 * Builds CreateHandoverReservationInteractor objects for Dagger by taking one value from each of
 * five providers and passing them to the interactor's constructor. The static create method wraps
 * the providers once, and each later get call asks every provider again, so any sharing of
 * instances depends on the providers supplied, not on this class. newInstance does only the
 * construction and suits a caller that already holds the five dependencies.
 */
package com.ralbeno.ui.main.start.handover.summary.interactor;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.HandoverRepo;
import com.ralbeno.ui.main.interactor.ImageUploader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateHandoverReservationInteractor_Factory implements Factory<CreateHandoverReservationInteractor> {
  private final Provider<HandoverRepo> repoProvider;

  private final Provider<OpsApi> opsApiProvider;

  private final Provider<UserRepresentation> userProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  public CreateHandoverReservationInteractor_Factory(Provider<HandoverRepo> repoProvider,
      Provider<OpsApi> opsApiProvider, Provider<UserRepresentation> userProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<ImageUploader> imageUploaderProvider) {
    this.repoProvider = repoProvider;
    this.opsApiProvider = opsApiProvider;
    this.userProvider = userProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.imageUploaderProvider = imageUploaderProvider;
  }

  @Override
  public CreateHandoverReservationInteractor get() {
    // Providers are called in constructor-argument order: repo, ops API, user, execution threads,
    // image uploader. If one throws, the interactor is not built and the providers after it are
    // never called.
    return newInstance(repoProvider.get(), opsApiProvider.get(), userProvider.get(), executionThreadsProvider.get(), imageUploaderProvider.get());
  }

  public static CreateHandoverReservationInteractor_Factory create(
      Provider<HandoverRepo> repoProvider, Provider<OpsApi> opsApiProvider,
      Provider<UserRepresentation> userProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<ImageUploader> imageUploaderProvider) {
    return new CreateHandoverReservationInteractor_Factory(repoProvider, opsApiProvider, userProvider, executionThreadsProvider, imageUploaderProvider);
  }

  /**
   * Arguments go straight through without null checks, so a null reaches the interactor
   * constructor unchanged.
   */
  public static CreateHandoverReservationInteractor newInstance(HandoverRepo repo, OpsApi opsApi,
      UserRepresentation user, ExecutionThreads executionThreads, ImageUploader imageUploader) {
    return new CreateHandoverReservationInteractor(repo, opsApi, user, executionThreads, imageUploader);
  }
}
