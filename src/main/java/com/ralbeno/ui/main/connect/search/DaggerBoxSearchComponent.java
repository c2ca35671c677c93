/*
 * Assembles a BoxSearchComponent whose single exposed object is the BoxSearchPresenter. The
 * Builder collects the search, error and user modules plus the AppGraph; build() requires three of
 * them and creates a UserModule when none was set. The component implementation builds the
 * presenter through a chain of private methods that take app-wide objects from AppGraph and make a
 * new object on every call, so each presenter() call wires a complete new graph.
 */
package com.ralbeno.ui.main.connect.search;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RepositoryModule;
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
import com.ralbeno.ui.main.connect.interactor.LocationInteractorRx;
import com.ralbeno.ui.main.connect.search.interactor.BoxSearchInteractor;
import com.ralbeno.ui.main.connect.search.presenter.BoxSearchPresenter;
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.utils.DistanceFormatter;
import com.ralbeno.utils.formatters.BoxImageUri;

import dagger.internal.Preconditions;

public final class DaggerBoxSearchComponent {
  private DaggerBoxSearchComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * These fields stay null until their setter runs; build() checks them, so a missing required
     * module fails there.
     */
    private BoxSearchModule boxSearchModule;

    private ErrorModule errorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder boxSearchModule(BoxSearchModule boxSearchModule) {
      // The null check runs when the setter is called, so a null argument fails at this point and
      // never reaches build().
      this.boxSearchModule = Preconditions.checkNotNull(boxSearchModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      // Only the null check runs; the argument is not stored, so passing this module changes
      // nothing the component builds.
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder navigatorModule(NavigatorModule navigatorModule) {
      // As with repositoryModule, the instance is checked for null and then dropped.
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

    public BoxSearchComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the module class when its
      // field is still null.
      Preconditions.checkBuilderRequirement(boxSearchModule, BoxSearchModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      // UserModule is the only optional module: when it is omitted, a new one is created with its
      // no-argument constructor.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new BoxSearchComponentImpl(boxSearchModule, errorModule, userModule, appGraph);
    }
  }

  private static final class BoxSearchComponentImpl implements BoxSearchComponent {
    private final AppGraph appGraph;

    private final UserModule userModule;

    private final ErrorModule errorModule;

    private final BoxSearchModule boxSearchModule;

    private final BoxSearchComponentImpl boxSearchComponentImpl = this;

    private BoxSearchComponentImpl(BoxSearchModule boxSearchModuleParam,
        ErrorModule errorModuleParam, UserModule userModuleParam, 
        AppGraph appGraphParam) {

      // The modules and AppGraph are fixed for the component's lifetime; only the objects built
      // from them are new on each call.
      this.boxSearchModule = boxSearchModuleParam;
      this.appGraph = appGraphParam;
      this.userModule = userModuleParam;
      this.errorModule = errorModuleParam;
    }

    private LocationInteractorRx locationInteractorRx() {
      // checkNotNullFromComponent throws if the AppGraph returns a null location wrapper.
      return new LocationInteractorRx(Preconditions.checkNotNullFromComponent(appGraph.rxLocation()));
    }

    private UserPrefsRepo userPrefsRepo() {
      // The user chain starts here: the preferences and Gson come from AppGraph, the repo feeds
      // userData(), and that feeds userRepresentation().
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    private UserRepresentation userRepresentation() {
      // Rebuilds the repo and user data on every call, so the user is read again for each
      // interactor.
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    private BoxSearchInteractor boxSearchInteractor() {
      // The ops API and execution threads are fetched from AppGraph, while the location interactor
      // and user are built fresh by the methods above.
      return BoxSearchModule_ProvideInteractorFactory.provideInteractor(boxSearchModule, Preconditions.checkNotNullFromComponent(appGraph.opsApi()), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), locationInteractorRx(), userRepresentation());
    }

    private NoInternetErrorResolution noInternetErrorResolution() {
      // Each resolution calls provideErrorView separately, so the three resolutions each get the
      // result of their own call.
      return new NoInternetErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private TimeoutErrorResolution timeoutErrorResolution() {
      return new TimeoutErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private GenericErrorResolution genericErrorResolution() {
      return new GenericErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private ErrorMap errorMap() {
      // The auth resolution comes from AppGraph, and the other three are built locally; the
      // argument order must match provideErrorMap.
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    private BoxImageUri boxImageUri() {
      return new BoxImageUri(Preconditions.checkNotNullFromComponent(appGraph.context()));
    }

    private BoxViewModelParser boxViewModelParser() {
      // The DistanceFormatter is built with its no-argument constructor, and only the image URI
      // helper needs the AppGraph context.
      return new BoxViewModelParser(new DistanceFormatter(), boxImageUri());
    }

    @Override
    public BoxSearchPresenter presenter() {
      // AppGraph.executionThreads() is requested here and again inside boxSearchInteractor(), so
      // the presenter and its interactor each get their own call's result.
      return BoxSearchModule_ProvidePresenterFactory.providePresenter(boxSearchModule, boxSearchInteractor(), errorMap(), boxViewModelParser(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }
  }
}
