/*
 * Assembles a ProfileDetailsComponent that yields a ProfileDetailsPresenter from
 * ProfileDetailsModule, NavigatorModule, UserModule, ErrorModule and services read from AppGraph.
 * The Builder collects and validates the modules. The implementation then rebuilds the whole
 * dependency tree on each presenter() call and caches nothing. As a result, several kinds of
 * object exist in more than one copy per presenter: each interactor gets its own user repository,
 * and the navigator and image helper get their own photo and version-counter objects.
 */
package com.ralbeno.ui.main.profile.details;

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
import com.ralbeno.ui.launcher.magiclink.interactor.GetUserProfileInteractor;
import com.ralbeno.ui.main.profile.details.presenter.ProfileDetailsPresenter;
import com.ralbeno.ui.main.profile.interactor.UserProfileApiPutInteractor;
import com.ralbeno.ui.navigator.BackNavigator;
import com.ralbeno.ui.navigator.CameraOrLibraryNavigator;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideActivityFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideCameraOrLibraryNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideProfileDeleteNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideSettingsNavigatorFactory;
import com.ralbeno.ui.onboarding.profile.interactor.UploadProfilePhotoInteractor;
import com.ralbeno.ui.utils.OutputPhotoInteractor;
import com.ralbeno.utils.PhoneUtils;
import com.ralbeno.utils.formatters.UserImageUri;

import dagger.internal.Preconditions;

public final class DaggerProfileDetailsComponent {
  private DaggerProfileDetailsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once with NullPointerException and return this for chaining. Setting a
   * module again replaces the previous value.
   */
  public static final class Builder {
    private ProfileDetailsModule profileDetailsModule;

    private NavigatorModule navigatorModule;

    private UserModule userModule;

    private ErrorModule errorModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder profileDetailsModule(ProfileDetailsModule profileDetailsModule) {
      this.profileDetailsModule = Preconditions.checkNotNull(profileDetailsModule);
      return this;
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    /**
     * Accepts a RepositoryModule only to check it for null. The argument is not kept and does not
     * affect the built component.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder errorModule(ErrorModule errorModule) {
      this.errorModule = Preconditions.checkNotNull(errorModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    /**
     * Unlike the RalbenoKey builder, NavigatorModule is required here. UserModule alone is
     * defaulted when unset. The first missing required module, in this order, raises
     * IllegalStateException.
     */
    public ProfileDetailsComponent build() {
      Preconditions.checkBuilderRequirement(profileDetailsModule, ProfileDetailsModule.class);
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new ProfileDetailsComponentImpl(profileDetailsModule, navigatorModule, userModule, errorModule, appGraph);
    }
  }

  /**
   * Keeps only the five modules. Every private method below constructs new objects each time it
   * runs and reads AppGraph services anew. Each AppGraph lookup is wrapped in
   * checkNotNullFromComponent, which throws NullPointerException when AppGraph returns null.
   */
  private static final class ProfileDetailsComponentImpl implements ProfileDetailsComponent {
    private final ProfileDetailsModule profileDetailsModule;

    private final NavigatorModule navigatorModule;

    private final UserModule userModule;

    private final ErrorModule errorModule;

    private final AppGraph appGraph;

    private final ProfileDetailsComponentImpl profileDetailsComponentImpl = this;

    private ProfileDetailsComponentImpl(ProfileDetailsModule profileDetailsModuleParam,
        NavigatorModule navigatorModuleParam, UserModule userModuleParam,
        ErrorModule errorModuleParam, AppGraph appGraphParam) {
      this.profileDetailsModule = profileDetailsModuleParam;
      this.appGraph = appGraphParam;
      this.userModule = userModuleParam;
      this.navigatorModule = navigatorModuleParam;
      this.errorModule = errorModuleParam;
    }

    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    /**
     * Builds a new UserPrefsRepo before delegating to the UserModule provider. One presenter()
     * call reaches this method four times: through UserProfileApiPutInteractor, through the
     * profile interactor inside the upload interactor, through the profile interactor passed
     * directly, and directly.
     */
    private UserRepo userRepo() {
      return UserModule_ProvideUserRepoFactory.provideUserRepo(userModule, userPrefsRepo());
    }

    private UserProfileApiPutInteractor userProfileApiPutInteractor() {
      return new UserProfileApiPutInteractor(Preconditions.checkNotNullFromComponent(appGraph.opsApi()), userRepo());
    }

    private GetUserProfileInteractor getUserProfileInteractor() {
      return new GetUserProfileInteractor(Preconditions.checkNotNullFromComponent(appGraph.opsApi()), userRepo());
    }

    /**
     * Gets its own GetUserProfileInteractor, separate from the one presenter() passes on, and
     * fetches opsApi from AppGraph for itself as well.
     */
    private UploadProfilePhotoInteractor uploadProfilePhotoInteractor() {
      return new UploadProfilePhotoInteractor(Preconditions.checkNotNullFromComponent(appGraph.opsApi()), getUserProfileInteractor());
    }

    private OutputPhotoInteractor outputPhotoInteractor() {
      return new OutputPhotoInteractor(Preconditions.checkNotNullFromComponent(appGraph.context()));
    }

    /**
     * Builds a second OutputPhotoInteractor for the navigator, distinct from the one presenter()
     * passes directly, and combines it with AppGraph's resources.
     */
    private CameraOrLibraryNavigator cameraOrLibraryNavigator() {
      return NavigatorModule_ProvideCameraOrLibraryNavigatorFactory.provideCameraOrLibraryNavigator(navigatorModule, outputPhotoInteractor(), Preconditions.checkNotNullFromComponent(appGraph.resources()));
    }

    private BackNavigator backNavigator() {
      return new BackNavigator(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule));
    }

    /**
     * Each of the three resolutions calls provideErrorView on its own. Counting the direct call in
     * presenter(), one presenter build makes four such calls.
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
     * Puts the authentication resolution from AppGraph together with the three resolutions built
     * here.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    private ProfileImageVersionCounter profileImageVersionCounter() {
      return new ProfileImageVersionCounter(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    /**
     * Creates its own ProfileImageVersionCounter, so the counter inside UserImageUri and the one
     * presenter() passes directly are different objects over the same shared preferences.
     */
    private UserImageUri userImageUri() {
      return new UserImageUri(Preconditions.checkNotNullFromComponent(appGraph.context()), profileImageVersionCounter());
    }

    /**
     * Arguments are evaluated left to right in the order the module's providePresenter takes them.
     * PhoneUtils is constructed directly rather than supplied by a module, and the settings and
     * profile-delete navigators come straight from NavigatorModule. A null from any AppGraph
     * service throws before the module is called.
     */
    @Override
    public ProfileDetailsPresenter presenter() {
      return ProfileDetailsModule_ProvidePresenterFactory.providePresenter(profileDetailsModule, userProfileApiPutInteractor(), uploadProfilePhotoInteractor(), outputPhotoInteractor(), getUserProfileInteractor(), Preconditions.checkNotNullFromComponent(appGraph.validatorFactory()), cameraOrLibraryNavigator(), NavigatorModule_ProvideSettingsNavigatorFactory.provideSettingsNavigator(navigatorModule), NavigatorModule_ProvideProfileDeleteNavigatorFactory.provideProfileDeleteNavigator(navigatorModule), backNavigator(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule), errorMap(), new PhoneUtils(), profileImageVersionCounter(), userRepo(), userImageUri());
    }
  }
}
