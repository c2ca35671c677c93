/*
 * Assembles the Connect screen's object graph: a builder collects modules and an AppGraph, then a
 * private component wires providers so that presenter() can build the Connect.Presenter.
 * Dependencies come either from factory classes or from small nested providers that forward to
 * AppGraph methods. They are chained so that shared preferences and Gson feed the user data, which
 * feeds both box interactors, while the error view feeds the error resolutions and the error map.
 * Only the presenter provider is memoized, so one component yields one presenter.
 */
package com.ralbeno.ui.main.connect.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.CacheStateRepo;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideBoxCacheStateRepoFactory;
import com.ralbeno.domain.RepositoryModule_ProvideHideConnectToBoxMessageFlagFactory;
import com.ralbeno.domain.user.UserData;
import com.ralbeno.domain.user.UserModule;
import com.ralbeno.domain.user.UserModule_ProvideUserDataFactory;
import com.ralbeno.domain.user.UserModule_ProvideUserFactory;
import com.ralbeno.domain.user.UserPrefsRepo;
import com.ralbeno.domain.user.UserPrefsRepo_Factory;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.error.ErrorModule;
import com.ralbeno.error.ErrorModule_ProvideErrorMapFactory;
import com.ralbeno.error.ErrorModule_ProvideErrorViewFactory;
import com.ralbeno.error.resolutions.AuthErrorResolution;
import com.ralbeno.error.resolutions.GenericErrorResolution;
import com.ralbeno.error.resolutions.GenericErrorResolution_Factory;
import com.ralbeno.error.resolutions.NoInternetErrorResolution;
import com.ralbeno.error.resolutions.NoInternetErrorResolution_Factory;
import com.ralbeno.error.resolutions.TimeoutErrorResolution;
import com.ralbeno.error.resolutions.TimeoutErrorResolution_Factory;
import com.ralbeno.ui.error.ErrorView;
import com.ralbeno.ui.main.connect.Connect;
import com.ralbeno.ui.main.connect.interactor.GetAllBoxesInteractor;
import com.ralbeno.ui.main.connect.interactor.GetAllBoxesInteractor_Factory;
import com.ralbeno.ui.main.connect.interactor.GetUserBoxesInteractor;
import com.ralbeno.ui.main.connect.interactor.GetUserBoxesInteractor_Factory;
import com.ralbeno.ui.main.connect.interactor.LocationInteractorRx;
import com.ralbeno.ui.main.connect.interactor.LocationInteractorRx_Factory;
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser;
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser_Factory;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideSearchResultNavigatorFactory;
import com.ralbeno.ui.navigator.SearchResultNavigator;
import com.ralbeno.utils.DistanceFormatter_Factory;
import com.ralbeno.utils.formatters.BoxImageUri;
import com.ralbeno.utils.formatters.BoxImageUri_Factory;
import com.ralbeno.utils.location.RxLocationManagerWrapper;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConnectComponent {
  private DaggerConnectComponent() {}

  /**
   * Each call returns a new, empty builder; no state is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ConnectModule connectModule;

    private RepositoryModule repositoryModule;

    private NavigatorModule navigatorModule;

    private ErrorModule errorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with a NullPointerException from checkNotNull and returns
     * the builder so calls can be chained. Calling a setter twice keeps the last value.
     */
    public Builder connectModule(ConnectModule connectModule) {
      this.connectModule = Preconditions.checkNotNull(connectModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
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
     * connectModule, navigatorModule, errorModule and appGraph must have been set, or
     * checkBuilderRequirement throws an IllegalStateException. repositoryModule and userModule
     * fall back to new default instances when they are omitted. For example,
     * builder().connectModule(c).navigatorModule(n).errorModule(e).appGraph(g).build() succeeds
     * and creates its own RepositoryModule and UserModule.
     */
    public ConnectComponent build() {
      Preconditions.checkBuilderRequirement(connectModule, ConnectModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new ConnectComponentImpl(connectModule, repositoryModule, navigatorModule, errorModule, userModule, appGraph);
    }
  }

  /**
   * Holds one provider per binding, each assigned once in initialize and never reassigned, so the
   * wiring stays fixed for the component's lifetime.
   */
  private static final class ConnectComponentImpl implements ConnectComponent {
    private final ConnectComponentImpl connectComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<BoxImageUri> boxImageUriProvider;

    private Provider<BoxViewModelParser> boxViewModelParserProvider;

    private Provider<RxLocationManagerWrapper> rxLocationProvider;

    private Provider<LocationInteractorRx> locationInteractorRxProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<Gson> gsonProvider;

    private Provider<UserPrefsRepo> userPrefsRepoProvider;

    private Provider<UserData> provideUserDataProvider;

    private Provider<UserRepresentation> provideUserProvider;

    private Provider<ExecutionThreads> executionThreadsProvider;

    private Provider<OpsApi> opsApiProvider;

    private Provider<GetAllBoxesInteractor> getAllBoxesInteractorProvider;

    private Provider<GetUserBoxesInteractor> getUserBoxesInteractorProvider;

    private Provider<CacheStateRepo> provideBoxCacheStateRepoProvider;

    private Provider<CacheStateRepo> provideHideConnectToBoxMessageFlagProvider;

    private Provider<SearchResultNavigator> provideSearchResultNavigatorProvider;

    private Provider<AuthErrorResolution> authErrorResolutionProvider;

    private Provider<ErrorView> provideErrorViewProvider;

    private Provider<NoInternetErrorResolution> noInternetErrorResolutionProvider;

    private Provider<TimeoutErrorResolution> timeoutErrorResolutionProvider;

    private Provider<GenericErrorResolution> genericErrorResolutionProvider;

    private Provider<ErrorMap> provideErrorMapProvider;

    private Provider<Connect.Presenter> providePresenterProvider;

    private ConnectComponentImpl(ConnectModule connectModuleParam,
        RepositoryModule repositoryModuleParam, NavigatorModule navigatorModuleParam,
        ErrorModule errorModuleParam, UserModule userModuleParam, AppGraph appGraphParam) {

      initialize(connectModuleParam, repositoryModuleParam, navigatorModuleParam, errorModuleParam, userModuleParam, appGraphParam);
    }

    /**
     * Assignment order matters: each create call is handed the provider references held at that
     * moment, so every provider field must be assigned before a later line passes it on. Otherwise
     * the later factory would receive null. The nested AppGraph providers only call into AppGraph
     * when their get runs, not here.
     */
    private void initialize(final ConnectModule connectModuleParam,
        final RepositoryModule repositoryModuleParam, final NavigatorModule navigatorModuleParam,
        final ErrorModule errorModuleParam, final UserModule userModuleParam,
        final AppGraph appGraphParam) {
      this.contextProvider = new ContextProvider(appGraphParam);
      this.boxImageUriProvider = BoxImageUri_Factory.create(contextProvider);
      // DistanceFormatter_Factory.create() is given no providers, so the distance formatter takes
      // nothing from this graph.
      this.boxViewModelParserProvider = BoxViewModelParser_Factory.create(DistanceFormatter_Factory.create(), boxImageUriProvider);
      this.rxLocationProvider = new RxLocationProvider(appGraphParam);
      this.locationInteractorRxProvider = LocationInteractorRx_Factory.create(rxLocationProvider);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(appGraphParam);
      this.gsonProvider = new GsonProvider(appGraphParam);
      // UserPrefsRepo is built from the shared preferences and Gson providers, UserData from that
      // repo, and the UserRepresentation from UserData. The resulting user provider is then given
      // to both box interactors.
      this.userPrefsRepoProvider = UserPrefsRepo_Factory.create(sharedPreferencesProvider, gsonProvider);
      this.provideUserDataProvider = UserModule_ProvideUserDataFactory.create(userModuleParam, userPrefsRepoProvider);
      this.provideUserProvider = UserModule_ProvideUserFactory.create(userModuleParam, provideUserDataProvider);
      this.executionThreadsProvider = new ExecutionThreadsProvider(appGraphParam);
      this.opsApiProvider = new OpsApiProvider(appGraphParam);
      // Both box interactors get the same three providers in the same order: user first, then
      // threads, then the ops API.
      this.getAllBoxesInteractorProvider = GetAllBoxesInteractor_Factory.create(provideUserProvider, executionThreadsProvider, opsApiProvider);
      this.getUserBoxesInteractorProvider = GetUserBoxesInteractor_Factory.create(provideUserProvider, executionThreadsProvider, opsApiProvider);
      // The same SharedPreferences provider backs the user prefs repo and both CacheStateRepo
      // bindings; the two repos differ only in which RepositoryModule factory builds them.
      this.provideBoxCacheStateRepoProvider = RepositoryModule_ProvideBoxCacheStateRepoFactory.create(repositoryModuleParam, sharedPreferencesProvider);
      this.provideHideConnectToBoxMessageFlagProvider = RepositoryModule_ProvideHideConnectToBoxMessageFlagFactory.create(repositoryModuleParam, sharedPreferencesProvider);
      this.provideSearchResultNavigatorProvider = NavigatorModule_ProvideSearchResultNavigatorFactory.create(navigatorModuleParam);
      this.authErrorResolutionProvider = new AuthErrorResolutionProvider(appGraphParam);
      // The error view provider is created before the three resolutions and the error map because
      // each of them is built from it; it is also passed directly to the presenter.
      this.provideErrorViewProvider = ErrorModule_ProvideErrorViewFactory.create(errorModuleParam);
      this.noInternetErrorResolutionProvider = NoInternetErrorResolution_Factory.create(provideErrorViewProvider);
      this.timeoutErrorResolutionProvider = TimeoutErrorResolution_Factory.create(provideErrorViewProvider);
      this.genericErrorResolutionProvider = GenericErrorResolution_Factory.create(provideErrorViewProvider);
      // The resolutions are passed in the order auth (taken from AppGraph), no internet, timeout,
      // generic.
      this.provideErrorMapProvider = ErrorModule_ProvideErrorMapFactory.create(errorModuleParam, authErrorResolutionProvider, noInternetErrorResolutionProvider, timeoutErrorResolutionProvider, genericErrorResolutionProvider);
      // DoubleCheck wraps only the presenter, so its first get builds it and every later get on
      // this component returns that same instance, with DoubleCheck preventing two threads from
      // building it at once. None of the other providers is wrapped here, so each dependency is
      // resolved afresh when the presenter is built.
      this.providePresenterProvider = DoubleCheck.provider(ConnectModule_ProvidePresenterFactory.create(connectModuleParam, boxViewModelParserProvider, locationInteractorRxProvider, getAllBoxesInteractorProvider, getUserBoxesInteractorProvider, provideBoxCacheStateRepoProvider, provideHideConnectToBoxMessageFlagProvider, executionThreadsProvider, provideSearchResultNavigatorProvider, provideErrorMapProvider, provideErrorViewProvider));
    }

    /**
     * Repeated calls return the one presenter cached by DoubleCheck; a new presenter needs a new
     * component.
     */
    @Override
    public Connect.Presenter presenter() {
      return providePresenterProvider.get();
    }

    /**
     * Each nested provider below fetches its value from AppGraph on every get rather than once at
     * build time, and checkNotNullFromComponent throws a NullPointerException if AppGraph returns
     * null.
     */
    private static final class RxLocationProvider implements Provider<RxLocationManagerWrapper> {
      private final AppGraph appGraph;

      RxLocationProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public RxLocationManagerWrapper get() {
        return Preconditions.checkNotNullFromComponent(appGraph.rxLocation());
      }
    }

    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final AppGraph appGraph;

      SharedPreferencesProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences());
      }
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final AppGraph appGraph;

      GsonProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(appGraph.gson());
      }
    }

    /**
     * This single ExecutionThreads provider is given to both box interactors and to the presenter.
     */
    private static final class ExecutionThreadsProvider implements Provider<ExecutionThreads> {
      private final AppGraph appGraph;

      ExecutionThreadsProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public ExecutionThreads get() {
        return Preconditions.checkNotNullFromComponent(appGraph.executionThreads());
      }
    }

    private static final class OpsApiProvider implements Provider<OpsApi> {
      private final AppGraph appGraph;

      OpsApiProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public OpsApi get() {
        return Preconditions.checkNotNullFromComponent(appGraph.opsApi());
      }
    }

    /**
     * The context feeds BoxImageUri, which in turn feeds the view model parser.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final AppGraph appGraph;

      ContextProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appGraph.context());
      }
    }

    /**
     * The auth resolution comes from AppGraph, unlike the other three resolutions, which are built
     * here from the error view.
     */
    private static final class AuthErrorResolutionProvider implements Provider<AuthErrorResolution> {
      private final AppGraph appGraph;

      AuthErrorResolutionProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public AuthErrorResolution get() {
        return Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution());
      }
    }
  }
}
