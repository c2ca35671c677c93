/*
 * Builds the handover summary presenter by forwarding a repo, an error map, execution threads, a
 * user repo, two interactors, navigators and an image URI helper to
 * HandoverSummaryModule.providePresenter. The instance path stores providers and resolves all of
 * them on each get(). The static providePresenter takes ready-made values; the component calls
 * this path directly.
 */
package com.ralbeno.ui.main.start.handover.summary;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.HandoverRepo;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.start.handover.summary.interactor.CreateHandoverReservationInteractor;
import com.ralbeno.ui.main.start.handover.summary.navigator.HandoverSummaryNavigatorsImpl;
import com.ralbeno.ui.main.start.interactor.GetAvailableCompartmentSizesInteractor;
import com.ralbeno.utils.formatters.UserImageUri;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandoverSummaryModule_ProvidePresenterFactory implements Factory<HandoverSummaryPresenter> {
  private final HandoverSummaryModule module;

  /**
   * The provider fields are set once in the constructor and are read only inside get().
   */
  private final Provider<HandoverRepo> handoverRepoProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<CreateHandoverReservationInteractor> createHandoverReservationInteractorProvider;

  private final Provider<GetAvailableCompartmentSizesInteractor> getAvailableCompartmentSizesInteractorProvider;

  private final Provider<HandoverSummaryNavigatorsImpl> navigatorsProvider;

  private final Provider<UserImageUri> userImageUriProvider;

  /**
   * The constructor only stores the providers. None is resolved until get() runs, so building the
   * factory cannot fail on a missing dependency.
   */
  public HandoverSummaryModule_ProvidePresenterFactory(HandoverSummaryModule module,
      Provider<HandoverRepo> handoverRepoProvider, Provider<ErrorMap> errorMapProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<CreateHandoverReservationInteractor> createHandoverReservationInteractorProvider,
      Provider<GetAvailableCompartmentSizesInteractor> getAvailableCompartmentSizesInteractorProvider,
      Provider<HandoverSummaryNavigatorsImpl> navigatorsProvider,
      Provider<UserImageUri> userImageUriProvider) {
    this.module = module;
    this.handoverRepoProvider = handoverRepoProvider;
    this.errorMapProvider = errorMapProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.userRepoProvider = userRepoProvider;
    this.createHandoverReservationInteractorProvider = createHandoverReservationInteractorProvider;
    this.getAvailableCompartmentSizesInteractorProvider = getAvailableCompartmentSizesInteractorProvider;
    this.navigatorsProvider = navigatorsProvider;
    this.userImageUriProvider = userImageUriProvider;
  }

  @Override
  public HandoverSummaryPresenter get() {
    // Every provider is asked for a value on each get() call, in the order shown. If any provider
    // returns a new object each time, every presenter gets its own copy of that dependency.
    return providePresenter(module, handoverRepoProvider.get(), errorMapProvider.get(), executionThreadsProvider.get(), userRepoProvider.get(), createHandoverReservationInteractorProvider.get(), getAvailableCompartmentSizesInteractorProvider.get(), navigatorsProvider.get(), userImageUriProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point. The argument order must match the
   * constructor's.
   */
  public static HandoverSummaryModule_ProvidePresenterFactory create(HandoverSummaryModule module,
      Provider<HandoverRepo> handoverRepoProvider, Provider<ErrorMap> errorMapProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<CreateHandoverReservationInteractor> createHandoverReservationInteractorProvider,
      Provider<GetAvailableCompartmentSizesInteractor> getAvailableCompartmentSizesInteractorProvider,
      Provider<HandoverSummaryNavigatorsImpl> navigatorsProvider,
      Provider<UserImageUri> userImageUriProvider) {
    return new HandoverSummaryModule_ProvidePresenterFactory(module, handoverRepoProvider, errorMapProvider, executionThreadsProvider, userRepoProvider, createHandoverReservationInteractorProvider, getAvailableCompartmentSizesInteractorProvider, navigatorsProvider, userImageUriProvider);
  }

  /**
   * This is the path the component uses. It skips the Provider indirection and takes values the
   * caller has already built.
   */
  public static HandoverSummaryPresenter providePresenter(HandoverSummaryModule instance,
      HandoverRepo handoverRepo, ErrorMap errorMap, ExecutionThreads executionThreads,
      UserRepo userRepo,
      CreateHandoverReservationInteractor createHandoverReservationInteractor,
      GetAvailableCompartmentSizesInteractor getAvailableCompartmentSizesInteractor,
      HandoverSummaryNavigatorsImpl navigatorsImpl, UserImageUri userImageUri) {
    // The module decides how the presenter is assembled. checkNotNullFromProvides throws a
    // NullPointerException if the module returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(handoverRepo, errorMap, executionThreads, userRepo, createHandoverReservationInteractor, getAvailableCompartmentSizesInteractor, navigatorsImpl, userImageUri));
  }
}
