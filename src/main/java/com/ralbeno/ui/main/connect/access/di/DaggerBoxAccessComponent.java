/*
 * Builds the BoxAccess component: a Builder gathers modules and an AppGraph, checks the required
 * ones, and creates an implementation whose presenter() assembles a BoxAccess.Presenter. Nothing
 * is cached, so each presenter() call walks the private factory methods again and creates a fresh
 * UserPrefsRepo, interactor, user and error map. Shared services such as preferences, Gson,
 * context, the ops API, validators and threads are read from the AppGraph. A null from any
 * AppGraph accessor aborts assembly with a NullPointerException.
 */
package com.ralbeno.ui.main.connect.access.di;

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
import com.ralbeno.ui.main.connect.access.BoxAccess;
import com.ralbeno.ui.main.connect.box.interactor.BoxInteractorImpl;
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.utils.DistanceFormatter;
import com.ralbeno.utils.formatters.BoxImageUri;

import dagger.internal.Preconditions;

public final class DaggerBoxAccessComponent {
  private DaggerBoxAccessComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BoxAccessModule boxAccessModule;

    private ErrorModule errorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    /**
     * The NavigatorModule is only null-checked and then dropped; the component never stores it, so
     * passing one has no effect beyond rejecting null.
     */
    @Deprecated
    public Builder navigatorModule(NavigatorModule navigatorModule) {
      Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    /**
     * Each setter rejects null at once and returns the builder for chaining; calling one twice
     * keeps the last value.
     */
    public Builder boxAccessModule(BoxAccessModule boxAccessModule) {
      this.boxAccessModule = Preconditions.checkNotNull(boxAccessModule);
      return this;
    }

    /**
     * As with navigatorModule, the RepositoryModule is null-checked and not kept, because no
     * binding in this component uses it.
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
     * boxAccessModule, errorModule and appGraph must have been set, or build throws
     * IllegalStateException; userModule is optional and defaults to a new UserModule from its
     * no-argument constructor. The builder keeps its fields, so a second build() gives another
     * component that shares the same module instances.
     */
    public BoxAccessComponent build() {
      Preconditions.checkBuilderRequirement(boxAccessModule, BoxAccessModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new BoxAccessComponentImpl(boxAccessModule, errorModule, userModule, appGraph);
    }
  }

  /**
   * Holds the four modules for its lifetime; every dependency method below is a plain factory with
   * no memoization.
   */
  private static final class BoxAccessComponentImpl implements BoxAccessComponent {
    private final AppGraph appGraph;

    private final ErrorModule errorModule;

    private final BoxAccessModule boxAccessModule;

    private final UserModule userModule;

    private final BoxAccessComponentImpl boxAccessComponentImpl = this;

    private BoxAccessComponentImpl(BoxAccessModule boxAccessModuleParam,
        ErrorModule errorModuleParam, UserModule userModuleParam, AppGraph appGraphParam) {
      this.boxAccessModule = boxAccessModuleParam;
      this.appGraph = appGraphParam;
      this.userModule = userModuleParam;
      this.errorModule = errorModuleParam;
    }

    /**
     * Called twice per presenter(), through userRepo() and userData(), so the repo and the user
     * data sit on two separate UserPrefsRepo objects over the same SharedPreferences and Gson.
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

    /**
     * DistanceFormatter is created directly with its no-argument constructor, while the image URI
     * helper needs the AppGraph context.
     */
    private BoxViewModelParser boxViewModelParser() {
      return new BoxViewModelParser(new DistanceFormatter(), boxImageUri());
    }

    private BoxInteractorImpl boxInteractorImpl() {
      return new BoxInteractorImpl(Preconditions.checkNotNull(appGraph.opsApi(), "Cannot return null from a non-@Nullable component method"), userRepo(), boxViewModelParser());
    }

    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    private UserRepresentation userRepresentation() {
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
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
     * The auth resolution comes from the AppGraph, and the other three are built here, each from
     * its own provideErrorView call on errorModule.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNull(appGraph.authErrorResolution(), "Cannot return null from a non-@Nullable component method"), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    /**
     * Arguments are evaluated left to right: the interactor, then the user, the validator factory,
     * the execution threads and finally the error map. A null from any AppGraph accessor stops
     * assembly before the module is called.
     */
    @Override
    public BoxAccess.Presenter presenter() {
      return BoxAccessModule_ProvideRequestBoxAccessPresenterFactory.provideRequestBoxAccessPresenter(boxAccessModule, boxInteractorImpl(), userRepresentation(), Preconditions.checkNotNull(appGraph.validatorFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appGraph.executionThreads(), "Cannot return null from a non-@Nullable component method"), errorMap());
    }
  }
}
