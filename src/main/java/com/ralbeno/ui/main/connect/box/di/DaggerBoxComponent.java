/*
 * Builds the ConnectBox component: a Builder collects modules and the AppGraph, fills in defaults
 * for optional modules, and creates an implementation whose presenter() assembles a
 * ConnectBox.Presenter. The implementation caches nothing, so each presenter() call builds a fresh
 * tree: box and favorite interactors over the ops API, a static map interactor over a
 * language-aware Geocoder, two preference-backed cache repos, the two disconnect error resolutions
 * and an ErrorMap. Shared services come from the AppGraph, and a null from any of its accessors
 * aborts with a NullPointerException that names a non-nullable component method.
 */
package com.ralbeno.ui.main.connect.box.di;

import android.location.Geocoder;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.CacheStateRepo;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideBoxCacheStateRepoFactory;
import com.ralbeno.domain.RepositoryModule_ProvideMessageStateRepoFactory;
import com.ralbeno.domain.user.UserData;
import com.ralbeno.domain.user.UserModule;
import com.ralbeno.domain.user.UserModule_ProvideUserDataFactory;
import com.ralbeno.domain.user.UserModule_ProvideUserFactory;
import com.ralbeno.domain.user.UserModule_ProvideUserRepoFactory;
import com.ralbeno.domain.user.UserPrefsRepo;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.error.ErrorModule;
import com.ralbeno.error.ErrorModule_ProvideErrorMapFactory;
import com.ralbeno.error.ErrorModule_ProvideErrorViewFactory;
import com.ralbeno.error.resolutions.DisconnectBoxMayorErrorResolution;
import com.ralbeno.error.resolutions.DisconnectBoxPendingReservationsErrorResolution;
import com.ralbeno.error.resolutions.GenericErrorResolution;
import com.ralbeno.error.resolutions.NoInternetErrorResolution;
import com.ralbeno.error.resolutions.TimeoutErrorResolution;
import com.ralbeno.ui.main.connect.box.ConnectBox;
import com.ralbeno.ui.main.connect.box.interactor.BoxInteractorImpl;
import com.ralbeno.ui.main.connect.box.interactor.FavoriteBoxInteractorImpl;
import com.ralbeno.ui.main.connect.box.interactor.StaticMapInteractor;
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.utils.DistanceFormatter;
import com.ralbeno.utils.formatters.BoxImageUri;

import dagger.internal.Preconditions;

public final class DaggerBoxComponent {
  private DaggerBoxComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BoxModule boxModule;

    private RepositoryModule repositoryModule;

    private ErrorModule errorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    /**
     * Each setter rejects null at once and returns the builder; a later call replaces the earlier
     * value.
     */
    public Builder boxModule(BoxModule boxModule) {
      this.boxModule = Preconditions.checkNotNull(boxModule);
      return this;
    }

    /**
     * Unlike the BoxAccess component, this builder keeps the RepositoryModule, because the two
     * cache repos are provided by it.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Only null-checked; the NavigatorModule is neither stored nor used by this component.
     */
    @Deprecated
    public Builder navigatorModule(NavigatorModule navigatorModule) {
      Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder errorModule(ErrorModule errorModule) {
      this.errorModule = Preconditions.checkNotNull(errorModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    /**
     * boxModule, errorModule and appGraph are required, and a missing one throws
     * IllegalStateException; repositoryModule and userModule fall back to fresh instances from
     * their no-argument constructors. The defaults are written into the builder, so a second
     * build() reuses them along with the modules that were set.
     */
    public BoxComponent build() {
      Preconditions.checkBuilderRequirement(boxModule, BoxModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new BoxComponentImpl(boxModule, repositoryModule, errorModule, userModule, appGraph);
    }
  }

  /**
   * Keeps the five modules for its whole lifetime; the methods below are plain factories, and each
   * call makes new objects.
   */
  private static final class BoxComponentImpl implements BoxComponent {
    private final RepositoryModule repositoryModule;

    private final AppGraph appGraph;

    private final ErrorModule errorModule;

    private final BoxModule boxModule;

    private final UserModule userModule;

    private final BoxComponentImpl boxComponentImpl = this;

    private BoxComponentImpl(BoxModule boxModuleParam, RepositoryModule repositoryModuleParam,
        ErrorModule errorModuleParam, UserModule userModuleParam, AppGraph appGraphParam) {
      this.boxModule = boxModuleParam;
      this.appGraph = appGraphParam;
      this.userModule = userModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.errorModule = errorModuleParam;
    }

    /**
     * Reached twice per presenter(): through userRepo() for the box interactor and through
     * userData() for the favorite interactor's user, which gives two separate UserPrefsRepo
     * objects.
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNull(appGraph.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appGraph.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    private UserRepo userRepo() {
      return UserModule_ProvideUserRepoFactory.provideUserRepo(userModule, userPrefsRepo());
    }

    private BoxImageUri boxImageUri() {
      return new BoxImageUri(Preconditions.checkNotNull(appGraph.context(), "Cannot return null from a non-@Nullable component method"));
    }

    private BoxViewModelParser boxViewModelParser() {
      return new BoxViewModelParser(new DistanceFormatter(), boxImageUri());
    }

    private BoxInteractorImpl boxInteractorImpl() {
      return new BoxInteractorImpl(Preconditions.checkNotNull(appGraph.opsApi(), "Cannot return null from a non-@Nullable component method"), userRepo(), boxViewModelParser());
    }

    /**
     * The Geocoder comes from the module, built with the ChangeLanguageInteractor from the
     * AppGraph, and only the static map interactor wraps it.
     */
    private Geocoder geocoder() {
      return BoxModule_ProvideGeocoderFactory.provideGeocoder(boxModule, Preconditions.checkNotNull(appGraph.changeLanguageInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    private StaticMapInteractor staticMapInteractor() {
      return new StaticMapInteractor(geocoder());
    }

    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    private UserRepresentation userRepresentation() {
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    /**
     * Takes the ops API and execution threads straight from the AppGraph, plus the user built from
     * stored user data. The box interactor uses the same ops API accessor but receives a UserRepo
     * instead.
     */
    private FavoriteBoxInteractorImpl favoriteBoxInteractorImpl() {
      return new FavoriteBoxInteractorImpl(Preconditions.checkNotNull(appGraph.opsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appGraph.executionThreads(), "Cannot return null from a non-@Nullable component method"), userRepresentation());
    }

    /**
     * Both cache repos read the same SharedPreferences but come from different RepositoryModule
     * methods. Which one is the box repo and which is the message repo is fixed only by the method
     * used, not by the type.
     */
    private CacheStateRepo boxCacheStateRepo() {
      return RepositoryModule_ProvideBoxCacheStateRepoFactory.provideBoxCacheStateRepo(repositoryModule, Preconditions.checkNotNull(appGraph.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    }

    private CacheStateRepo messageCacheStateRepo() {
      return RepositoryModule_ProvideMessageStateRepoFactory.provideMessageStateRepo(repositoryModule, Preconditions.checkNotNull(appGraph.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each disconnect resolution and each general resolution below gets its own provideErrorView
     * call on errorModule; whether they share a view depends on ErrorModule.
     */
    private DisconnectBoxMayorErrorResolution disconnectBoxMayorErrorResolution() {
      return new DisconnectBoxMayorErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private DisconnectBoxPendingReservationsErrorResolution disconnectBoxPendingReservationsErrorResolution(
        ) {
      return new DisconnectBoxPendingReservationsErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private NoInternetErrorResolution noInternetErrorResolution() {
      return new NoInternetErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private TimeoutErrorResolution timeoutErrorResolution() {
      return new TimeoutErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private GenericErrorResolution genericErrorResolution() {
      return new GenericErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    /**
     * The map holds the AppGraph's auth resolution and the three general ones. The two disconnect
     * resolutions are not in it and reach the presenter as separate arguments.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNull(appGraph.authErrorResolution(), "Cannot return null from a non-@Nullable component method"), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    /**
     * Arguments are built left to right, so the Geocoder is requested before the favorite
     * interactor and the cache repos. Execution threads are read from the AppGraph here and again
     * inside favoriteBoxInteractorImpl(), which makes two accessor calls per presenter.
     */
    @Override
    public ConnectBox.Presenter presenter() {
      return BoxModule_ProvidePresenterFactory.providePresenter(boxModule, boxInteractorImpl(), staticMapInteractor(), favoriteBoxInteractorImpl(), boxCacheStateRepo(), messageCacheStateRepo(), Preconditions.checkNotNull(appGraph.executionThreads(), "Cannot return null from a non-@Nullable component method"), disconnectBoxMayorErrorResolution(), disconnectBoxPendingReservationsErrorResolution(), errorMap());
    }
  }
}
