/*
 * Supplies a HomePresenter to Dagger by taking one dependency from each of fourteen providers and
 * passing them, with a HomeModule, to that module's providePresenter method. get() is the lazy
 * path: it resolves every provider when it is called and hands the values to the static
 * providePresenter. That static method makes the module call and rejects a null result. create
 * only wires providers into a new factory, so no dependency is resolved until get() runs. The
 * factory keeps no presenter of its own, and each get() call invokes the module method again.
 */
package com.ralbeno.ui.main.home;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.data.repository.ProfileImageVersionCounter;
import com.ralbeno.domain.CacheStateRepo;
import com.ralbeno.error.ApiErrorParser;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.error.ErrorView;
import com.ralbeno.ui.main.home.interactor.DeleteMessageInteractor;
import com.ralbeno.ui.main.home.interactor.DownloadMessagesInteractor;
import com.ralbeno.ui.main.home.interactor.ForwardVisitorInteractor;
import com.ralbeno.ui.main.home.interactor.PickUpVisitorInteractor;
import com.ralbeno.ui.main.home.interactor.ResetNotificationsBadgeCounterApi;
import com.ralbeno.ui.main.home.interactor.SignOutVisitorInteractor;
import com.ralbeno.ui.main.home.interactor.SnoozeVisitorInteractor;
import com.ralbeno.ui.main.home.navigator.HomeNavigators;
import com.ralbeno.ui.main.home.presenter.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component can hold this object wherever a Provider of
 * HomePresenter is expected and call get() when it needs a presenter.
 */
public final class HomeModule_ProvidePresenterFactory implements Factory<HomePresenter> {
  /**
   * The module whose providePresenter method builds the presenter. It is stored without a check,
   * so a null module only shows up as a NullPointerException inside the static providePresenter.
   */
  private final HomeModule module;

  /**
   * Each provider field maps to exactly one argument of the module method. Reordering the fields
   * alone is harmless, but the argument order in get() must match providePresenter's parameter
   * list.
   */
  private final Provider<DownloadMessagesInteractor> downloadMessagesInteractorProvider;

  private final Provider<ResetNotificationsBadgeCounterApi> resetNotificationsBadgeCounterApiProvider;

  private final Provider<DeleteMessageInteractor> deleteMessageInteractorProvider;

  private final Provider<SignOutVisitorInteractor> signOutVisitorInteractorProvider;

  private final Provider<PickUpVisitorInteractor> pickUpVisitorInteractorProvider;

  private final Provider<SnoozeVisitorInteractor> snoozeVisitorInteractorProvider;

  private final Provider<ForwardVisitorInteractor> forwardVisitorInteractorProvider;

  private final Provider<CacheStateRepo> messageCacheStateRepoProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<HomeNavigators> navigatorsProvider;

  private final Provider<ErrorMap> errorMapProvider;

  private final Provider<ErrorView> errorViewProvider;

  private final Provider<ApiErrorParser> apiErrorParserProvider;

  private final Provider<ProfileImageVersionCounter> imageVersionCounterProvider;

  /**
   * Stores the providers without calling them, so building the factory is cheap and cannot fail
   * because a dependency is unavailable; resolution waits until get().
   */
  public HomeModule_ProvidePresenterFactory(
      HomeModule module,
      Provider<DownloadMessagesInteractor> downloadMessagesInteractorProvider,
      Provider<ResetNotificationsBadgeCounterApi> resetNotificationsBadgeCounterApiProvider,
      Provider<DeleteMessageInteractor> deleteMessageInteractorProvider,
      Provider<SignOutVisitorInteractor> signOutVisitorInteractorProvider,
      Provider<PickUpVisitorInteractor> pickUpVisitorInteractorProvider,
      Provider<SnoozeVisitorInteractor> snoozeVisitorInteractorProvider,
      Provider<ForwardVisitorInteractor> forwardVisitorInteractorProvider,
      Provider<CacheStateRepo> messageCacheStateRepoProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<HomeNavigators> navigatorsProvider,
      Provider<ErrorMap> errorMapProvider,
      Provider<ErrorView> errorViewProvider,
      Provider<ApiErrorParser> apiErrorParserProvider,
      Provider<ProfileImageVersionCounter> imageVersionCounterProvider) {
    this.module = module;
    this.downloadMessagesInteractorProvider = downloadMessagesInteractorProvider;
    this.resetNotificationsBadgeCounterApiProvider = resetNotificationsBadgeCounterApiProvider;
    this.deleteMessageInteractorProvider = deleteMessageInteractorProvider;
    this.signOutVisitorInteractorProvider = signOutVisitorInteractorProvider;
    this.pickUpVisitorInteractorProvider = pickUpVisitorInteractorProvider;
    this.snoozeVisitorInteractorProvider = snoozeVisitorInteractorProvider;
    this.forwardVisitorInteractorProvider = forwardVisitorInteractorProvider;
    this.messageCacheStateRepoProvider = messageCacheStateRepoProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.navigatorsProvider = navigatorsProvider;
    this.errorMapProvider = errorMapProvider;
    this.errorViewProvider = errorViewProvider;
    this.apiErrorParserProvider = apiErrorParserProvider;
    this.imageVersionCounterProvider = imageVersionCounterProvider;
  }

  /**
   * Calls each provider's get() once, left to right in argument order, so a provider that throws
   * stops the chain before the later ones are asked. Whether each call yields a new or a shared
   * object depends on how that provider is bound elsewhere.
   */
  @Override
  public HomePresenter get() {
    return providePresenter(
        module,
        downloadMessagesInteractorProvider.get(),
        resetNotificationsBadgeCounterApiProvider.get(),
        deleteMessageInteractorProvider.get(),
        signOutVisitorInteractorProvider.get(),
        pickUpVisitorInteractorProvider.get(),
        snoozeVisitorInteractorProvider.get(),
        forwardVisitorInteractorProvider.get(),
        messageCacheStateRepoProvider.get(),
        executionThreadsProvider.get(),
        navigatorsProvider.get(),
        errorMapProvider.get(),
        errorViewProvider.get(),
        apiErrorParserProvider.get(),
        imageVersionCounterProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the module and fourteen providers in the same
   * order and returning a factory that has resolved nothing yet.
   */
  public static HomeModule_ProvidePresenterFactory create(
      HomeModule module,
      Provider<DownloadMessagesInteractor> downloadMessagesInteractorProvider,
      Provider<ResetNotificationsBadgeCounterApi> resetNotificationsBadgeCounterApiProvider,
      Provider<DeleteMessageInteractor> deleteMessageInteractorProvider,
      Provider<SignOutVisitorInteractor> signOutVisitorInteractorProvider,
      Provider<PickUpVisitorInteractor> pickUpVisitorInteractorProvider,
      Provider<SnoozeVisitorInteractor> snoozeVisitorInteractorProvider,
      Provider<ForwardVisitorInteractor> forwardVisitorInteractorProvider,
      Provider<CacheStateRepo> messageCacheStateRepoProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<HomeNavigators> navigatorsProvider,
      Provider<ErrorMap> errorMapProvider,
      Provider<ErrorView> errorViewProvider,
      Provider<ApiErrorParser> apiErrorParserProvider,
      Provider<ProfileImageVersionCounter> imageVersionCounterProvider) {
    return new HomeModule_ProvidePresenterFactory(
        module,
        downloadMessagesInteractorProvider,
        resetNotificationsBadgeCounterApiProvider,
        deleteMessageInteractorProvider,
        signOutVisitorInteractorProvider,
        pickUpVisitorInteractorProvider,
        snoozeVisitorInteractorProvider,
        forwardVisitorInteractorProvider,
        messageCacheStateRepoProvider,
        executionThreadsProvider,
        navigatorsProvider,
        errorMapProvider,
        errorViewProvider,
        apiErrorParserProvider,
        imageVersionCounterProvider);
  }

  /**
   * Usable directly when the caller already holds concrete dependencies, as a component does when
   * it inlines this binding instead of keeping a factory. It makes a single call on the module and
   * involves no provider.
   */
  public static HomePresenter providePresenter(
      HomeModule instance,
      DownloadMessagesInteractor downloadMessagesInteractor,
      ResetNotificationsBadgeCounterApi resetNotificationsBadgeCounterApi,
      DeleteMessageInteractor deleteMessageInteractor,
      SignOutVisitorInteractor signOutVisitorInteractor,
      PickUpVisitorInteractor pickUpVisitorInteractor,
      SnoozeVisitorInteractor snoozeVisitorInteractor,
      ForwardVisitorInteractor forwardVisitorInteractor,
      CacheStateRepo messageCacheStateRepo,
      ExecutionThreads executionThreads,
      HomeNavigators navigators,
      ErrorMap errorMap,
      ErrorView errorView,
      ApiErrorParser apiErrorParser,
      ProfileImageVersionCounter imageVersionCounter) {
    // checkNotNullFromProvides throws if the module method returns null, so a HomePresenter handed
    // out through this path is never null.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(
            downloadMessagesInteractor,
            resetNotificationsBadgeCounterApi,
            deleteMessageInteractor,
            signOutVisitorInteractor,
            pickUpVisitorInteractor,
            snoozeVisitorInteractor,
            forwardVisitorInteractor,
            messageCacheStateRepo,
            executionThreads,
            navigators,
            errorMap,
            errorView,
            apiErrorParser,
            imageVersionCounter));
  }
}
