/*
 * Assembles a RevokeSharingPresenter from the modules and the AppGraph that are handed to a
 * Builder. Each setter null-checks its module. build() then requires RevokeSharingModule,
 * ErrorModule and AppGraph, and creates a default UserModule if none was set. Every presenter()
 * call builds the dependency tree afresh and caches nothing between calls. The user is read
 * through a UserPrefsRepo over the AppGraph's SharedPreferences and Gson, errors go through an
 * ErrorMap of four resolutions, and the refresh interactor comes from RevokeSharingModule.
 */
package com.ralbeno.ui.main.start.handoveranyone.revokesharing;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.di.AppGraph;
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

import dagger.internal.Preconditions;

public final class DaggerRevokeSharingComponent {
  private DaggerRevokeSharingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RevokeSharingModule revokeSharingModule;

    private ErrorModule errorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder revokeSharingModule(RevokeSharingModule revokeSharingModule) {
      // Each setter throws NullPointerException at once on a null argument, so a bad module fails
      // here instead of inside build().
      this.revokeSharingModule = Preconditions.checkNotNull(revokeSharingModule);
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
     * Setters can be called in any order. build() checks the required modules in the order written
     * and throws IllegalStateException for the first one still null. For example, if only
     * errorModule and appGraph were set, it fails on RevokeSharingModule.
     */
    public RevokeSharingComponent build() {
      Preconditions.checkBuilderRequirement(revokeSharingModule, RevokeSharingModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      // UserModule is the only optional module, and its no-argument constructor supplies the
      // default.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new RevokeSharingComponentImpl(revokeSharingModule, errorModule, userModule, appGraph);
    }
  }

  private static final class RevokeSharingComponentImpl implements RevokeSharingComponent {
    private final RevokeSharingModule revokeSharingModule;

    private final UserModule userModule;

    private final RevokeSharingComponentImpl revokeSharingComponentImpl = this;

    private final AppGraph appGraph;

    private final ErrorModule errorModule;

    private RevokeSharingComponentImpl(RevokeSharingModule revokeSharingModuleParam,
        ErrorModule errorModuleParam, UserModule userModuleParam, AppGraph appGraphParam) {
      this.revokeSharingModule = revokeSharingModuleParam;
      this.userModule = userModuleParam;
      this.appGraph = appGraphParam;
      this.errorModule = errorModuleParam;
    }

    /**
     * Creates a new UserPrefsRepo on each call. checkNotNullFromComponent throws
     * NullPointerException if the AppGraph returns null SharedPreferences or Gson.
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    /**
     * The chain runs from a fresh UserPrefsRepo to UserData to the user, so each presenter reads
     * the user through its own new objects.
     */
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
     * Combines the AppGraph's auth resolution with three resolutions built here. Each of those
     * three wraps the result of its own separate call to ErrorModule's error-view provider.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    @Override
    public RevokeSharingPresenter presenter() {
      // Arguments are built left to right, so the user chain is created first, then the error map,
      // then the refresh interactor. A null from the AppGraph or from RevokeSharingModule aborts
      // construction with NullPointerException.
      return new RevokeSharingPresenter(userRepresentation(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), Preconditions.checkNotNullFromComponent(appGraph.opsApi()), errorMap(), RevokeSharingModule_ProvideRefreshInteractorFactory.provideRefreshInteractor(revokeSharingModule));
    }
  }
}
