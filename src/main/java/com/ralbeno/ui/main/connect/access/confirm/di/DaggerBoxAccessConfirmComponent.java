/*
 * Assembles the box access confirmation screen's object graph with Dagger. The Builder gathers a
 * BoxAccessConfirmModule, an ErrorModule, an AppGraph and an optional UserModule, and build()
 * passes them to BoxAccessConfirmComponentImpl. Its presenter() builds every dependency anew on
 * each call: a BoxInteractorImpl over the AppGraph's ops API, a user repo and a view-model parser,
 * plus a UserRepresentation derived through UserModule and an ErrorMap from four resolutions.
 * ExecutionThreads also comes from the AppGraph. All of these are handed to the module's provider
 * method. The AppGraph supplies the shared platform objects: preferences, Gson, context, the API
 * and the auth resolution.
 */
package com.ralbeno.ui.main.connect.access.confirm.di;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RepositoryModule;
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
import com.ralbeno.error.resolutions.GenericErrorResolution;
import com.ralbeno.error.resolutions.NoInternetErrorResolution;
import com.ralbeno.error.resolutions.TimeoutErrorResolution;
import com.ralbeno.ui.main.connect.access.confirm.BoxAccessConfirmPresenter;
import com.ralbeno.ui.main.connect.box.interactor.BoxInteractorImpl;
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.utils.DistanceFormatter;
import com.ralbeno.utils.formatters.BoxImageUri;

import dagger.internal.Preconditions;

public final class DaggerBoxAccessConfirmComponent {
  private DaggerBoxAccessConfirmComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BoxAccessConfirmModule boxAccessConfirmModule;

    private AppGraph appGraph;

    private ErrorModule errorModule;

    private UserModule userModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder navigatorModule(NavigatorModule navigatorModule) {
      Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder boxAccessConfirmModule(BoxAccessConfirmModule boxAccessConfirmModule) {
      this.boxAccessConfirmModule = Preconditions.checkNotNull(boxAccessConfirmModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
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

    public BoxAccessConfirmComponent build() {
      Preconditions.checkBuilderRequirement(boxAccessConfirmModule, BoxAccessConfirmModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      // UserModule is the only requirement with a default: when none was supplied, a no-argument
      // instance is created, so callers may skip userModule(). The other three still throw
      // IllegalStateException if unset, checked in the order confirm module, error module, app
      // graph.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new BoxAccessConfirmComponentImpl(boxAccessConfirmModule, errorModule, userModule, appGraph);
    }
  }

  private static final class BoxAccessConfirmComponentImpl implements BoxAccessConfirmComponent {
    private final BoxAccessConfirmModule boxAccessConfirmModule;

    private final AppGraph appGraph;

    private final UserModule userModule;

    private final ErrorModule errorModule;

    private final BoxAccessConfirmComponentImpl boxAccessConfirmComponentImpl = this;

    private BoxAccessConfirmComponentImpl(BoxAccessConfirmModule boxAccessConfirmModule,
        ErrorModule errorModule, UserModule userModuleParam, AppGraph appGraphParam) {

      this.boxAccessConfirmModule = boxAccessConfirmModule;
      this.appGraph = appGraphParam;
      this.userModule = userModuleParam;
      this.errorModule = errorModule;
    }

    /**
     * A new repo is built on each call from the AppGraph's SharedPreferences and Gson, and a null
     * from either throws NullPointerException. A single presenter() call creates two of these, one
     * through userRepo() and one through userData().
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserRepo userRepo() {
      return UserModule_ProvideUserRepoFactory.provideUserRepo(userModule, userPrefsRepo());
    }

    private BoxImageUri boxImageUri() {
      return new BoxImageUri(Preconditions.checkNotNullFromComponent(appGraph.context()));
    }

    private BoxViewModelParser boxViewModelParser() {
      // DistanceFormatter is constructed directly with no arguments, while BoxImageUri needs the
      // AppGraph's context.
      return new BoxViewModelParser(new DistanceFormatter(), boxImageUri());
    }

    private BoxInteractorImpl boxInteractorImpl() {
      // Arguments resolve left to right: the null-checked ops API first, then the user repo, then
      // the parser.
      return new BoxInteractorImpl(Preconditions.checkNotNullFromComponent(appGraph.opsApi()), userRepo(), boxViewModelParser());
    }

    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    private UserRepresentation userRepresentation() {
      // UserModule first turns a UserPrefsRepo into UserData and then turns that UserData into the
      // UserRepresentation handed to the presenter. Because nothing is cached, each presenter()
      // call repeats both steps.
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    private NoInternetErrorResolution noInternetErrorResolution() {
      // Each resolution receives its own ErrorView from the ErrorModule, so one errorMap() call
      // asks for three.
      return new NoInternetErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private TimeoutErrorResolution timeoutErrorResolution() {
      return new TimeoutErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private GenericErrorResolution genericErrorResolution() {
      return new GenericErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private ErrorMap errorMap() {
      // The auth resolution comes from the AppGraph and is null-checked before the other three
      // resolutions are built. The map itself is produced by the ErrorModule.
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    @Override
    public BoxAccessConfirmPresenter presenter() {
      // Arguments are built left to right, so a null ExecutionThreads from AppGraph throws
      // NullPointerException only after the interactor and its user repo have been constructed.
      // The returned presenter is null-checked inside the factory's static method.
      return BoxAccessConfirmModule_ProvideRequestBoxAccessConfirmationPresenterFactory.provideRequestBoxAccessConfirmationPresenter(boxAccessConfirmModule, boxInteractorImpl(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), userRepresentation(), errorMap());
    }
  }
}
