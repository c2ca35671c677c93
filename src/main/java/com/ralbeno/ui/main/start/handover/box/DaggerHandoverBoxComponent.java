/*
 * Builds the handover-box presenter by constructing its whole dependency tree by hand each time
 * presenter() is called. Each private method creates one dependency, calling the others it needs
 * and reading shared services from AppGraph: SharedPreferences, Gson, ExecutionThreads, the ops
 * API, location and context. Every AppGraph value is checked for null. Module-backed pieces go
 * through the static methods of the module factories, using the module instances the Builder
 * supplied. Nothing is cached, so two presenter() calls yield two presenters with no shared
 * repositories, interactors or navigators.
 */
package com.ralbeno.ui.main.start.handover.box;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.HandoverRepo;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideHandoverRepoFactory;
import com.ralbeno.domain.user.UserData;
import com.ralbeno.domain.user.UserModule;
import com.ralbeno.domain.user.UserModule_ProvideUserDataFactory;
import com.ralbeno.domain.user.UserModule_ProvideUserFactory;
import com.ralbeno.domain.user.UserPrefsRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.error.ErrorModule;
import com.ralbeno.error.ErrorModule_ProvideErrorMapFactory;
import com.ralbeno.error.ErrorModule_ProvideErrorViewFactory;
import com.ralbeno.error.resolutions.GenericErrorResolution;
import com.ralbeno.error.resolutions.NoInternetErrorResolution;
import com.ralbeno.error.resolutions.TimeoutErrorResolution;
import com.ralbeno.ui.main.connect.interactor.GetUserBoxesInteractor;
import com.ralbeno.ui.main.connect.interactor.LocationInteractorRx;
import com.ralbeno.ui.main.connect.navigator.ConnectNavigator;
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser;
import com.ralbeno.ui.main.start.interactor.GetAvailableCompartmentSizesInteractor;
import com.ralbeno.ui.navigator.BackNavigator;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideActivityFactory;
import com.ralbeno.utils.DistanceFormatter;
import com.ralbeno.utils.formatters.BoxImageUri;

import dagger.internal.Preconditions;

public final class DaggerHandoverBoxComponent {
  private DaggerHandoverBoxComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class HandoverBoxComponentImpl implements HandoverBoxComponent {
    private final HandoverBoxComponentImpl handoverBoxComponentImpl = this;

    /**
     * Module and AppGraph references are kept as given; the objects they produce are requested
     * anew in every method below.
     */
    private final HandoverBoxModule handoverBoxModule;

    private final UserModule userModule;

    private final AppGraph appGraph;

    private final NavigatorModule navigatorModule;

    private final RepositoryModule repositoryModule;

    private final ErrorModule errorModule;

    private HandoverBoxComponentImpl(HandoverBoxModule handoverBoxModuleParam,
        NavigatorModule navigatorModuleParam, RepositoryModule repositoryModuleParam,
        ErrorModule errorModuleParam, UserModule userModuleParam, AppGraph appGraphParam) {
      this.handoverBoxModule = handoverBoxModuleParam;
      this.userModule = userModuleParam;
      this.appGraph = appGraphParam;
      this.navigatorModule = navigatorModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.errorModule = errorModuleParam;
    }

    /**
     * Creates a new repo over the AppGraph preferences and Gson on each call; userData() relies on
     * this, and nothing shares the repo.
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    /**
     * Resolves the user through the prefs repo, then UserData, then UserModule. The chain runs
     * once per getUserBoxesInteractor() call, so the interactor receives the user value obtained
     * while the presenter is being built.
     */
    private UserRepresentation userRepresentation() {
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    private GetUserBoxesInteractor getUserBoxesInteractor() {
      // The ops API is fetched here and again in getAvailableCompartmentSizesInteractor(); each
      // interactor gets whatever AppGraph returns at that moment.
      return new GetUserBoxesInteractor(userRepresentation(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), Preconditions.checkNotNullFromComponent(appGraph.opsApi()));
    }

    private LocationInteractorRx locationInteractorRx() {
      return new LocationInteractorRx(Preconditions.checkNotNullFromComponent(appGraph.rxLocation()));
    }

    private BoxImageUri boxImageUri() {
      return new BoxImageUri(Preconditions.checkNotNullFromComponent(appGraph.context()));
    }

    /**
     * DistanceFormatter is created directly rather than through AppGraph; BoxImageUri needs the
     * AppGraph Context.
     */
    private BoxViewModelParser boxViewModelParser() {
      return new BoxViewModelParser(new DistanceFormatter(), boxImageUri());
    }

    private GetAvailableCompartmentSizesInteractor getAvailableCompartmentSizesInteractor() {
      return new GetAvailableCompartmentSizesInteractor(Preconditions.checkNotNullFromComponent(appGraph.opsApi()));
    }

    /**
     * Both navigators ask NavigatorModule for the Activity separately; only this one also takes
     * the shared preferences.
     */
    private ConnectNavigator connectNavigator() {
      return new ConnectNavigator(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule), Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    /**
     * The repository comes from RepositoryModule, which the Builder defaults when none is set. It
     * receives the same preferences and Gson as the user repo.
     */
    private HandoverRepo handoverRepo() {
      return RepositoryModule_ProvideHandoverRepoFactory.provideHandoverRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private BackNavigator backNavigator() {
      return new BackNavigator(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule));
    }

    /**
     * Each of the three resolutions calls provideErrorView on its own, so whether they share one
     * view depends on ErrorModule.
     */
    private NoInternetErrorResolution noInternetErrorResolution() {
      return new NoInternetErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private TimeoutErrorResolution timeoutErrorResolution() {
      return new TimeoutErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private GenericErrorResolution genericErrorResolution() {
      return new GenericErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private ErrorMap errorMap() {
      // Combines AppGraph's auth resolution with the three local ones. The arguments are
      // positional and must match the order of ErrorModule's provider method.
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    @Override
    public HandoverBoxPresenter presenter() {
      // Builds every dependency anew, except ExecutionThreads, which comes straight from AppGraph,
      // and passes them in the order HandoverBoxModule.providePresenter declares. The result is
      // not retained, so callers that need one presenter must hold it.
      return HandoverBoxModule_ProvidePresenterFactory.providePresenter(handoverBoxModule, getUserBoxesInteractor(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), locationInteractorRx(), boxViewModelParser(), getAvailableCompartmentSizesInteractor(), connectNavigator(), handoverRepo(), backNavigator(), errorMap());
    }
  }

  public static final class Builder {
    private HandoverBoxModule handoverBoxModule;

    private NavigatorModule navigatorModule;

    private RepositoryModule repositoryModule;

    private ErrorModule errorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    /**
     * Each setter rejects null at once and returns the builder for chaining; a later call replaces
     * an earlier value.
     */
    public Builder handoverBoxModule(HandoverBoxModule handoverBoxModuleParam) {
      this.handoverBoxModule = Preconditions.checkNotNull(handoverBoxModuleParam);
      return this;
    }

    public Builder navigatorModule(NavigatorModule navigatorModuleParam) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModuleParam);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModuleParam) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModuleParam);
      return this;
    }

    public Builder errorModule(ErrorModule errorModuleParam) {
      this.errorModule = Preconditions.checkNotNull(errorModuleParam);
      return this;
    }

    public Builder userModule(UserModule userModuleParam) {
      this.userModule = Preconditions.checkNotNull(userModuleParam);
      return this;
    }

    public Builder appGraph(AppGraph appGraphParam) {
      this.appGraph = Preconditions.checkNotNull(appGraphParam);
      return this;
    }

    /**
     * handoverBoxModule, navigatorModule, errorModule and appGraph must be set or build() throws
     * IllegalStateException; repositoryModule and userModule default to new instances. The checks
     * run in this order, so the first missing requirement is the one reported.
     */
    public HandoverBoxComponent build() {
      Preconditions.checkBuilderRequirement(handoverBoxModule, HandoverBoxModule.class);
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new HandoverBoxComponentImpl(handoverBoxModule, navigatorModule, repositoryModule, errorModule, userModule, appGraph);
    }
  }
}
