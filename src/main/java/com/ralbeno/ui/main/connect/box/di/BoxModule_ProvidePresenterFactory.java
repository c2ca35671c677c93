/*
 * Supplies the ConnectBox.Presenter binding, which needs nine dependencies besides the module: box
 * and favorite interactors, a static map interactor, two CacheStateRepo instances, execution
 * threads, two disconnect-specific error resolutions and the general ErrorMap. get() takes one
 * value from each provider and passes them to the module. The static providePresenter lets a
 * component pass objects it has already built instead, which is how DaggerBoxComponent uses it.
 */
package com.ralbeno.ui.main.connect.box.di;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.CacheStateRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.error.resolutions.DisconnectBoxMayorErrorResolution;
import com.ralbeno.error.resolutions.DisconnectBoxPendingReservationsErrorResolution;
import com.ralbeno.ui.main.connect.box.ConnectBox;
import com.ralbeno.ui.main.connect.box.interactor.BoxInteractorImpl;
import com.ralbeno.ui.main.connect.box.interactor.FavoriteBoxInteractorImpl;
import com.ralbeno.ui.main.connect.box.interactor.StaticMapInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoxModule_ProvidePresenterFactory implements Factory<ConnectBox.Presenter> {
  private final BoxModule module;

  /**
   * The interactor providers are typed to the concrete Impl classes rather than interfaces, so the
   * binding graph must supply exactly those classes.
   */
  private final Provider<BoxInteractorImpl> boxInteractorImplProvider;

  private final Provider<StaticMapInteractor> staticMapInteractorProvider;

  private final Provider<FavoriteBoxInteractorImpl> favoriteBoxInteractorImplProvider;

  /**
   * Both cache repos have the type CacheStateRepo, so only their position tells them apart: the
   * box repo comes before the message repo in the constructor, create, get and providePresenter.
   * Swapping the two arguments still compiles but gives the presenter the wrong cache.
   */
  private final Provider<CacheStateRepo> boxCacheStateRepoProvider;

  private final Provider<CacheStateRepo> messageCacheStateRepoProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  /**
   * These two resolutions are kept apart from the ErrorMap and are passed to the presenter on
   * their own, beside the map of general resolutions.
   */
  private final Provider<DisconnectBoxMayorErrorResolution> disconnectBoxMayorErrorResolutionProvider;

  private final Provider<DisconnectBoxPendingReservationsErrorResolution> disconnectBoxPendingReservationsErrorResolutionProvider;

  private final Provider<ErrorMap> errorMapProvider;

  /**
   * Only stores the providers; none of them is invoked until get().
   */
  public BoxModule_ProvidePresenterFactory(BoxModule module,
      Provider<BoxInteractorImpl> boxInteractorImplProvider,
      Provider<StaticMapInteractor> staticMapInteractorProvider,
      Provider<FavoriteBoxInteractorImpl> favoriteBoxInteractorImplProvider,
      Provider<CacheStateRepo> boxCacheStateRepoProvider,
      Provider<CacheStateRepo> messageCacheStateRepoProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<DisconnectBoxMayorErrorResolution> disconnectBoxMayorErrorResolutionProvider,
      Provider<DisconnectBoxPendingReservationsErrorResolution> disconnectBoxPendingReservationsErrorResolutionProvider,
      Provider<ErrorMap> errorMapProvider) {
    this.module = module;
    this.boxInteractorImplProvider = boxInteractorImplProvider;
    this.staticMapInteractorProvider = staticMapInteractorProvider;
    this.favoriteBoxInteractorImplProvider = favoriteBoxInteractorImplProvider;
    this.boxCacheStateRepoProvider = boxCacheStateRepoProvider;
    this.messageCacheStateRepoProvider = messageCacheStateRepoProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.disconnectBoxMayorErrorResolutionProvider = disconnectBoxMayorErrorResolutionProvider;
    this.disconnectBoxPendingReservationsErrorResolutionProvider = disconnectBoxPendingReservationsErrorResolutionProvider;
    this.errorMapProvider = errorMapProvider;
  }

  /**
   * Calls each provider once, in argument order, on every call; nothing is cached here, so each
   * get() invokes the module again.
   */
  @Override
  public ConnectBox.Presenter get() {
    return providePresenter(module, boxInteractorImplProvider.get(), staticMapInteractorProvider.get(), favoriteBoxInteractorImplProvider.get(), boxCacheStateRepoProvider.get(), messageCacheStateRepoProvider.get(), executionThreadsProvider.get(), disconnectBoxMayorErrorResolutionProvider.get(), disconnectBoxPendingReservationsErrorResolutionProvider.get(), errorMapProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same ten arguments in the same
   * order.
   */
  public static BoxModule_ProvidePresenterFactory create(BoxModule module,
      Provider<BoxInteractorImpl> boxInteractorImplProvider,
      Provider<StaticMapInteractor> staticMapInteractorProvider,
      Provider<FavoriteBoxInteractorImpl> favoriteBoxInteractorImplProvider,
      Provider<CacheStateRepo> boxCacheStateRepoProvider,
      Provider<CacheStateRepo> messageCacheStateRepoProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<DisconnectBoxMayorErrorResolution> disconnectBoxMayorErrorResolutionProvider,
      Provider<DisconnectBoxPendingReservationsErrorResolution> disconnectBoxPendingReservationsErrorResolutionProvider,
      Provider<ErrorMap> errorMapProvider) {
    return new BoxModule_ProvidePresenterFactory(module, boxInteractorImplProvider, staticMapInteractorProvider, favoriteBoxInteractorImplProvider, boxCacheStateRepoProvider, messageCacheStateRepoProvider, executionThreadsProvider, disconnectBoxMayorErrorResolutionProvider, disconnectBoxPendingReservationsErrorResolutionProvider, errorMapProvider);
  }

  /**
   * Forwards all nine dependencies to the module in the same order and turns a null result into a
   * NullPointerException with the message below, because the provider method is not declared
   * nullable.
   */
  public static ConnectBox.Presenter providePresenter(BoxModule instance,
      BoxInteractorImpl boxInteractorImpl, StaticMapInteractor staticMapInteractor,
      FavoriteBoxInteractorImpl favoriteBoxInteractorImpl, CacheStateRepo boxCacheStateRepo,
      CacheStateRepo messageCacheStateRepo, ExecutionThreads executionThreads,
      DisconnectBoxMayorErrorResolution disconnectBoxMayorErrorResolution,
      DisconnectBoxPendingReservationsErrorResolution disconnectBoxPendingReservationsErrorResolution,
      ErrorMap errorMap) {
    return Preconditions.checkNotNull(instance.providePresenter(boxInteractorImpl, staticMapInteractor, favoriteBoxInteractorImpl, boxCacheStateRepo, messageCacheStateRepo, executionThreads, disconnectBoxMayorErrorResolution, disconnectBoxPendingReservationsErrorResolution, errorMap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
