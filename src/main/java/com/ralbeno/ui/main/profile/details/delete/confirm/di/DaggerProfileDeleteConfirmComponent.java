/*
 * Assembles the profile delete confirmation presenter from a set of modules and an AppGraph.
 * Callers get a Builder from builder(), supply modules through its setters and then call build().
 * build checks the required pieces and returns a ProfileDeleteConfirmComponentImpl, which keeps
 * only the modules and the AppGraph. Each call to presenter() rebuilds the user representation,
 * logout interactor and error map through private helper methods. It then passes them, along with
 * values taken from AppGraph, to the module's presenter factory.
 */
package com.ralbeno.ui.main.profile.details.delete.confirm.di;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideTokenRepositoryFactory;
import com.ralbeno.domain.TokenRepo;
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
import com.ralbeno.ui.main.profile.details.delete.confirm.ProfileDeleteConfirm;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideOnboardingNavigatorFactory;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor;

import dagger.internal.Preconditions;

public final class DaggerProfileDeleteConfirmComponent {
  /**
   * Private constructor, so the class is reachable only through the static builder method.
   */
  private DaggerProfileDeleteConfirmComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules before construction; each setter returns this so calls can be chained before
   * build.
   */
  public static final class Builder {
    private ProfileDeleteConfirmModule profileDeleteConfirmModule;

    private NavigatorModule navigatorModule;

    private RepositoryModule repositoryModule;

    private ErrorModule errorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    /**
     * Each setter rejects null at once through checkNotNull, so a null module is reported where it
     * is passed rather than later during build.
     */
    public Builder profileDeleteConfirmModule(ProfileDeleteConfirmModule profileDeleteConfirmModule) {
      this.profileDeleteConfirmModule = Preconditions.checkNotNull(profileDeleteConfirmModule);
      return this;
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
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
     * ProfileDeleteConfirmModule, NavigatorModule, ErrorModule and AppGraph must have been set, or
     * checkBuilderRequirement throws an IllegalStateException naming the missing class.
     * RepositoryModule and UserModule are optional and default to instances made with their
     * no-argument constructors; those defaults stay in the builder's fields afterwards.
     */
    public ProfileDeleteConfirmComponent build() {
      Preconditions.checkBuilderRequirement(profileDeleteConfirmModule, ProfileDeleteConfirmModule.class);
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      if (repositoryModule == null) {
        repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      if (userModule == null) {
        userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new ProfileDeleteConfirmComponentImpl(profileDeleteConfirmModule, navigatorModule, repositoryModule, errorModule, userModule, appGraph);
    }
  }

  /**
   * Holds no cached objects: every helper builds new instances each time it is called, so two
   * presenter() calls share only the modules and whatever AppGraph itself returns.
   */
  private static final class ProfileDeleteConfirmComponentImpl implements ProfileDeleteConfirmComponent {
    private final ProfileDeleteConfirmComponentImpl profileDeleteConfirmComponentImpl = this;

    private final ProfileDeleteConfirmModule profileDeleteConfirmModule;

    private final UserModule userModule;

    private final AppGraph appGraph;

    private final NavigatorModule navigatorModule;

    private final RepositoryModule repositoryModule;

    private final ErrorModule errorModule;

    private ProfileDeleteConfirmComponentImpl(ProfileDeleteConfirmModule profileDeleteConfirmModuleParam,
        NavigatorModule navigatorModuleParam, RepositoryModule repositoryModuleParam,
        ErrorModule errorModuleParam, UserModule userModuleParam, AppGraph appGraphParam) {
      this.profileDeleteConfirmModule = profileDeleteConfirmModuleParam;
      this.userModule = userModuleParam;
      this.appGraph = appGraphParam;
      this.navigatorModule = navigatorModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.errorModule = errorModuleParam;
    }

    /**
     * Values taken from AppGraph go through checkNotNullFromComponent, which throws a
     * NullPointerException if the graph returns null, so a misconfigured AppGraph fails when the
     * presenter is requested.
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    /**
     * The user chain runs userPrefsRepo, then userData, then userRepresentation, so every user
     * lookup reads through a repo built from AppGraph's SharedPreferences and Gson.
     */
    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    private UserRepresentation userRepresentation() {
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    private TokenRepo tokenRepo() {
      return RepositoryModule_ProvideTokenRepositoryFactory.provideTokenRepository(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private AuthInputInteractor authInputInteractor() {
      return new AuthInputInteractor(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    /**
     * tokenRepo and authInputInteractor each ask AppGraph for its SharedPreferences, so the logout
     * interactor's collaborators draw on the same preference source the user data comes from.
     */
    private LogoutInteractor logoutInteractor() {
      return new LogoutInteractor(tokenRepo(), authInputInteractor());
    }

    /**
     * Each error resolution triggers its own provideErrorView call on errorModule, so whether they
     * share one ErrorView is decided by ErrorModule.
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

    /**
     * The auth resolution comes from AppGraph, while the no-internet, timeout and generic
     * resolutions are built locally; the argument order must follow provideErrorMap's parameters.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    @Override
    public ProfileDeleteConfirm.Presenter presenter() {
      // Rebuilds the whole dependency chain on each call, including a new onboarding navigator
      // from navigatorModule, before delegating to the module's presenter factory.
      return ProfileDeleteConfirmModule_ProvidePresenterFactory.providePresenter(profileDeleteConfirmModule, userRepresentation(), NavigatorModule_ProvideOnboardingNavigatorFactory.provideOnboardingNavigator(navigatorModule), logoutInteractor(), Preconditions.checkNotNullFromComponent(appGraph.opsApi()), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), errorMap());
    }
  }
}
