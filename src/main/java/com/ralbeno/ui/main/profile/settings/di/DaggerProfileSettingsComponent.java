/*
 * Wires the profile settings presenter by hand from Dagger modules and the app-wide AppGraph. A
 * caller gets a Builder, supplies the modules and AppGraph, and build returns a component whose
 * presenter method assembles the whole object tree on every call. One branch runs from shared
 * preferences and Gson through UserPrefsRepo and UserRepo to the profile update interactor. The
 * other runs from the error module's view through three error resolutions into an ErrorMap, and
 * both branches feed the module's presenter factory.
 */
package com.ralbeno.ui.main.profile.settings.di;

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
import com.ralbeno.ui.main.profile.interactor.UserProfileApiPutInteractor;
import com.ralbeno.ui.main.profile.settings.ProfileSettings;

import dagger.internal.Preconditions;

public final class DaggerProfileSettingsComponent {
  /**
   * Private, so the class serves only as a holder for builder and the nested types.
   */
  private DaggerProfileSettingsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Each field stays null until its setter runs. build checks them, and only userModule gets a
     * default.
     */
    private ProfileSettingsModule profileSettingsModule;

    private ErrorModule errorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder profileSettingsModule(ProfileSettingsModule profileSettingsModule) {
      this.profileSettingsModule = Preconditions.checkNotNull(profileSettingsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      // Null is still rejected here even though the argument is then dropped, so callers cannot
      // pass null to this method.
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

    public ProfileSettingsComponent build() {
      Preconditions.checkBuilderRequirement(profileSettingsModule, ProfileSettingsModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      // UserModule is optional: if no setter call supplied one, a new default instance is used. A
      // missing ProfileSettingsModule, ErrorModule or AppGraph instead makes
      // checkBuilderRequirement throw IllegalStateException.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new ProfileSettingsComponentImpl(profileSettingsModule, errorModule, userModule, appGraph);
    }
  }

  /**
   * Holds the supplied modules and AppGraph but caches no built objects. Each private method below
   * calls its constructors or provider methods again every time it runs.
   */
  private static final class ProfileSettingsComponentImpl implements ProfileSettingsComponent {
    private final ProfileSettingsModule profileSettingsModule;

    private final AppGraph appGraph;

    private final ProfileSettingsComponentImpl profileSettingsComponentImpl = this;

    private final UserModule userModule;

    private final ErrorModule errorModule;

    private ProfileSettingsComponentImpl(ProfileSettingsModule profileSettingsModuleParam,
        ErrorModule errorModuleParam, UserModule userModuleParam, AppGraph appGraphParam) {
      this.profileSettingsModule = profileSettingsModuleParam;
      this.appGraph = appGraphParam;
      this.userModule = userModuleParam;
      this.errorModule = errorModuleParam;
    }

    private UserPrefsRepo userPrefsRepo() {
      // Each value read from AppGraph passes through checkNotNullFromComponent, which throws
      // NullPointerException if AppGraph returns null for it.
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserRepo userRepo() {
      return UserModule_ProvideUserRepoFactory.provideUserRepo(userModule, userPrefsRepo());
    }

    private UserProfileApiPutInteractor userProfileApiPutInteractor() {
      // userRepo() is invoked again here, so the interactor and the presenter each request their
      // own UserRepo from the module.
      return new UserProfileApiPutInteractor(Preconditions.checkNotNullFromComponent(appGraph.opsApi()), userRepo());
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

    private ErrorMap errorMap() {
      // Each resolution asks ErrorModule for the error view separately. The auth resolution comes
      // from AppGraph rather than being built in this component.
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    @Override
    public ProfileSettings.Presenter presenter() {
      // Argument order follows providePresenter: preferences, user repo, profile update
      // interactor, language interactor, ComApi, execution threads, then the error map. Calling
      // presenter twice yields two separately built object trees, unless the module or AppGraph
      // hand out shared instances.
      return ProfileSettingsModule_ProvidePresenterFactory.providePresenter(profileSettingsModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), userRepo(), userProfileApiPutInteractor(), Preconditions.checkNotNullFromComponent(appGraph.changeLanguageInteractor()), Preconditions.checkNotNullFromComponent(appGraph.comApi()), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), errorMap());
    }
  }
}
