/*
 * Assembles a RalbenoKeyComponent whose only output, presenter(), is a RalbenoKey.Presenter built
 * from RalbenoKeyModule, ErrorModule, UserModule and services read from AppGraph. Callers fill the
 * Builder and call build() to validate the modules, then call presenter() on the result. Nothing
 * is cached: every presenter() call runs the private factory methods of RalbenoKeyComponentImpl
 * again, so it gets a new repository, interactor, error map and image URI helper, and it fetches
 * each AppGraph service again.
 */
package com.ralbeno.ui.main.profile.bringmekey.di;

import com.ralbeno.data.repository.ProfileImageVersionCounter;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.user.UserModule;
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
import com.ralbeno.ui.main.profile.bringmekey.RalbenoKey;
import com.ralbeno.ui.main.profile.bringmekey.interactor.GetUserTagInteractor;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.utils.formatters.UserImageUri;

import dagger.internal.Preconditions;

/**
 * A RalbenoKeyComponent can only be obtained through builder().
 */
public final class DaggerRalbenoKeyComponent {
  private DaggerRalbenoKeyComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once with NullPointerException and return this so calls can chain.
   * Setting the same module twice keeps the later value.
   */
  public static final class Builder {
    private RalbenoKeyModule ralbenoKeyModule;

    private ErrorModule errorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder ralbenoKeyModule(RalbenoKeyModule ralbenoKeyModule) {
      this.ralbenoKeyModule = Preconditions.checkNotNull(ralbenoKeyModule);
      return this;
    }

    /**
     * Accepts a NavigatorModule only to reject null. The argument is not stored, so it has no
     * effect on the built component.
     */
    @Deprecated
    public Builder navigatorModule(NavigatorModule navigatorModule) {
      Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    /**
     * Like navigatorModule, this checks the RepositoryModule for null and then drops it.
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

    /**
     * Required modules are checked in the order RalbenoKeyModule, ErrorModule, AppGraph, and the
     * first one still unset raises IllegalStateException naming its class. A missing UserModule
     * does not fail; a new one is substituted.
     */
    public RalbenoKeyComponent build() {
      Preconditions.checkBuilderRequirement(ralbenoKeyModule, RalbenoKeyModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new RalbenoKeyComponentImpl(ralbenoKeyModule, errorModule, userModule, appGraph);
    }
  }

  private static final class RalbenoKeyComponentImpl implements RalbenoKeyComponent {
    private final RalbenoKeyModule ralbenoKeyModule;

    private final ErrorModule errorModule;

    private final UserModule userModule;

    private final AppGraph appGraph;

    private final RalbenoKeyComponentImpl ralbenoKeyComponentImpl = this;

    private RalbenoKeyComponentImpl(RalbenoKeyModule ralbenoKeyModuleParam,
        ErrorModule errorModuleParam, UserModule userModuleParam, AppGraph appGraphParam) {
      this.ralbenoKeyModule = ralbenoKeyModuleParam;
      this.userModule = userModuleParam;
      this.appGraph = appGraphParam;
      this.errorModule = errorModuleParam;
    }

    /**
     * Each AppGraph lookup goes through checkNotNullFromComponent, which throws
     * NullPointerException if the graph returns null. A fresh UserPrefsRepo is made on every call.
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserRepo userRepo() {
      return UserModule_ProvideUserRepoFactory.provideUserRepo(userModule, userPrefsRepo());
    }

    private GetUserTagInteractor getUserTagInteractor() {
      return new GetUserTagInteractor(Preconditions.checkNotNullFromComponent(appGraph.idsApi()));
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
     * Combines the authentication resolution from AppGraph with the three built locally, so each
     * ErrorMap triggers three separate provideErrorView calls.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    private ProfileImageVersionCounter profileImageVersionCounter() {
      return new ProfileImageVersionCounter(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private UserImageUri userImageUri() {
      return new UserImageUri(Preconditions.checkNotNullFromComponent(appGraph.context()), profileImageVersionCounter());
    }

    @Override
    public RalbenoKey.Presenter presenter() {
      // Arguments are evaluated left to right: userRepo, then idsApi, then an interactor that
      // fetches idsApi from AppGraph a second time, then executionThreads, errorMap and
      // userImageUri. A null from AppGraph stops construction before the module is called.
      return RalbenoKeyModule_ProvidePresenterFactory.providePresenter(ralbenoKeyModule, userRepo(), Preconditions.checkNotNullFromComponent(appGraph.idsApi()), getUserTagInteractor(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), errorMap(), userImageUri());
    }
  }
}
