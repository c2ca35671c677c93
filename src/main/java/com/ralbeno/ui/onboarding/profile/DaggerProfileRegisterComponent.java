/*
 * Assembles a ProfileRegisterPresenter together with every navigator, repository, interactor and
 * error handler it needs, drawing platform objects and APIs from an AppGraph. Builder gathers the
 * modules and the AppGraph, checks the required ones and fills in defaults, then hands them all to
 * ProfileRegisterComponentImpl. In that class, each private method builds one dependency by
 * calling other private methods or module provider methods. The component holds no instance cache,
 * so a dependency reached along two paths is built twice. The public presenter() method is the
 * only way out and runs that whole chain again on every call.
 */
package com.ralbeno.ui.onboarding.profile;

import com.ralbeno.data.repository.AlarmPrefsRepo;
import com.ralbeno.data.repository.ProfileImageVersionCounter;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RegistrationRepo;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideRegistrationRepoFactory;
import com.ralbeno.domain.RepositoryModule_ProvideTokenRepositoryFactory;
import com.ralbeno.domain.TokenRepo;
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
import com.ralbeno.ui.alarm.AlarmNavigator;
import com.ralbeno.ui.alarm.AlarmRepo;
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule;
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule_ProvideAlarmRepoFactory;
import com.ralbeno.ui.launcher.magiclink.interactor.GetUserProfileInteractor;
import com.ralbeno.ui.main.connect.navigator.ConnectNavigator;
import com.ralbeno.ui.main.interactor.FetchAndCacheUserDataTask;
import com.ralbeno.ui.main.navigator.MainNavigator;
import com.ralbeno.ui.main.navigator.MainNavigatorResolver;
import com.ralbeno.ui.main.profile.bringmekey.interactor.GetUserTagInteractor;
import com.ralbeno.ui.main.profile.interactor.UserProfileApiPutInteractor;
import com.ralbeno.ui.navigator.CameraOrLibraryNavigator;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideActivityFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideCameraOrLibraryNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideLoginNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideMainNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideOnboardingTermsNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideProfileRegisterNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideVerifyNavigatorFactory;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.CompleteRegistrationInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor;
import com.ralbeno.ui.onboarding.auth.navigator.AuthSuccessResolution;
import com.ralbeno.ui.onboarding.auth.view.AuthInputViewModelFactory;
import com.ralbeno.ui.onboarding.profile.interactor.UploadProfilePhotoInteractor;
import com.ralbeno.ui.onboarding.profile.navigator.ProfileRegisterNavigators;
import com.ralbeno.ui.onboarding.profile.presenter.ProfileRegisterPresenter;
import com.ralbeno.ui.utils.OutputPhotoInteractor;
import com.ralbeno.utils.PhoneNumberParser;
import com.ralbeno.utils.PhoneUtils;
import com.ralbeno.utils.formatters.UserImageUri;

import dagger.internal.Preconditions;

public final class DaggerProfileRegisterComponent {
  /**
   * The private constructor means the only way in is builder().
   */
  private DaggerProfileRegisterComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter passes its argument through Preconditions.checkNotNull, so passing null throws
   * NullPointerException. To get a default module, leave the setter uncalled.
   */
  public static final class Builder {
    private ProfileRegisterModule profileRegisterModule;

    private NavigatorModule navigatorModule;

    private RepositoryModule repositoryModule;

    private ErrorModule errorModule;

    private UserModule userModule;

    private AlarmNotificationsModule alarmNotificationsModule;

    private AppGraph appGraph;

    private Builder() {}

    public Builder profileRegisterModule(ProfileRegisterModule profileRegisterModule) {
      this.profileRegisterModule = Preconditions.checkNotNull(profileRegisterModule);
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

    public Builder alarmNotificationsModule(AlarmNotificationsModule alarmNotificationsModule) {
      this.alarmNotificationsModule = Preconditions.checkNotNull(alarmNotificationsModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    /**
     * Four inputs are required and three fall back to defaults, so a missing required one fails
     * here rather than later during graph construction.
     */
    public ProfileRegisterComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming ProfileRegisterModule if
      // profileRegisterModule was never set.
      Preconditions.checkBuilderRequirement(profileRegisterModule, ProfileRegisterModule.class);
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      // RepositoryModule, UserModule and AlarmNotificationsModule are replaced by no-argument
      // instances when unset, so callers only need to supply them to override behaviour.
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (alarmNotificationsModule == null) {
        this.alarmNotificationsModule = new AlarmNotificationsModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      // The builder's fields are not cleared, so calling build again yields a second component
      // sharing the same module objects.
      return new ProfileRegisterComponentImpl(profileRegisterModule, navigatorModule, repositoryModule, errorModule, userModule, alarmNotificationsModule, appGraph);
    }
  }

  /**
   * This class keeps only the seven module and graph references. Every getter below builds fresh
   * objects from them on each call.
   */
  private static final class ProfileRegisterComponentImpl implements ProfileRegisterComponent {
    private final ProfileRegisterComponentImpl profileRegisterComponentImpl = this;

    private final ProfileRegisterModule profileRegisterModule;

    private final AppGraph appGraph;

    private final RepositoryModule repositoryModule;

    private final NavigatorModule navigatorModule;

    private final ErrorModule errorModule;

    private final UserModule userModule;

    private final AlarmNotificationsModule alarmNotificationsModule;

    private ProfileRegisterComponentImpl(ProfileRegisterModule profileRegisterModuleParam,
        NavigatorModule navigatorModuleParam, RepositoryModule repositoryModuleParam,
        ErrorModule errorModuleParam, UserModule userModuleParam,
        AlarmNotificationsModule alarmNotificationsModuleParam, AppGraph appGraphParam) {
      this.profileRegisterModule = profileRegisterModuleParam;
      this.appGraph = appGraphParam;
      this.repositoryModule = repositoryModuleParam;
      this.navigatorModule = navigatorModuleParam;
      this.errorModule = errorModuleParam;
      this.userModule = userModuleParam;
      this.alarmNotificationsModule = alarmNotificationsModuleParam;
    }

    /**
     * Reads SharedPreferences and Gson from appGraph. checkNotNullFromComponent throws
     * NullPointerException if either accessor returns null. presenter() reaches this method twice,
     * once directly and once via completeRegistrationInteractor.
     */
    private RegistrationRepo registrationRepo() {
      return RepositoryModule_ProvideRegistrationRepoFactory.provideRegistrationRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    /**
     * A new instance is made on every call. In one presenter graph it is created separately for
     * cameraOrLibraryNavigator, completeRegistrationInteractor and profileRegisterInteractors.
     */
    private OutputPhotoInteractor outputPhotoInteractor() {
      return new OutputPhotoInteractor(Preconditions.checkNotNullFromComponent(appGraph.context()));
    }

    private CameraOrLibraryNavigator cameraOrLibraryNavigator() {
      return NavigatorModule_ProvideCameraOrLibraryNavigatorFactory.provideCameraOrLibraryNavigator(navigatorModule, outputPhotoInteractor(), Preconditions.checkNotNullFromComponent(appGraph.resources()));
    }

    /**
     * The profile navigators combine the camera/library navigator with SharedPreferences through
     * the module's provider, the same static method that
     * ProfileRegisterModule_ProvideNavigatorsFactory.get uses.
     */
    private ProfileRegisterNavigators profileRegisterNavigators() {
      return ProfileRegisterModule_ProvideNavigatorsFactory.provideNavigators(profileRegisterModule, cameraOrLibraryNavigator(), Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    /**
     * Wraps the phone number utility from appGraph. A null utility fails here with
     * NullPointerException.
     */
    private PhoneNumberParser phoneNumberParser() {
      return new PhoneNumberParser(Preconditions.checkNotNullFromComponent(appGraph.phoneNumberUtil()));
    }

    /**
     * Each of the three resolutions below asks errorModule for its error view in a separate call,
     * and presenter() makes a fourth such call.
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
     * The map is built from the auth resolution taken from appGraph plus the no-internet, timeout
     * and generic resolutions built above. The positional order must match ErrorModule's provider
     * parameters.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    /**
     * Each call builds a new UserPrefsRepo over appGraph's SharedPreferences and Gson before the
     * module wraps it. One presenter graph calls this from presenter(), both profile interactors,
     * uploadProfilePhotoInteractor and fetchAndCacheUserDataTask.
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
     * Gets its own GetUserProfileInteractor, separate from the one completeRegistrationInteractor
     * receives directly.
     */
    private UploadProfilePhotoInteractor uploadProfilePhotoInteractor() {
      return new UploadProfilePhotoInteractor(Preconditions.checkNotNullFromComponent(appGraph.opsApi()), getUserProfileInteractor());
    }

    /**
     * Only SharedPreferences is needed. New instances are handed to authSuccessResolution,
     * logoutInteractor and profileRegisterInteractors.
     */
    private AuthInputInteractor authInputInteractor() {
      return new AuthInputInteractor(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private GetUserTagInteractor getUserTagInteractor() {
      return new GetUserTagInteractor(Preconditions.checkNotNullFromComponent(appGraph.idsApi()));
    }

    /**
     * Combines the tag interactor, both ids and com APIs, userRepo and execution threads from
     * appGraph.
     */
    private FetchAndCacheUserDataTask fetchAndCacheUserDataTask() {
      return new FetchAndCacheUserDataTask(getUserTagInteractor(), Preconditions.checkNotNullFromComponent(appGraph.idsApi()), Preconditions.checkNotNullFromComponent(appGraph.comApi()), userRepo(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }

    private MainNavigator mainNavigator() {
      return NavigatorModule_ProvideMainNavigatorFactory.provideMainNavigator(navigatorModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private ConnectNavigator connectNavigator() {
      // The activity comes from navigatorModule, so the ConnectNavigator is bound to whatever
      // activity that module was created with.
      return new ConnectNavigator(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule), Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private AlarmNavigator alarmNavigator() {
      return new AlarmNavigator(Preconditions.checkNotNullFromComponent(appGraph.context()));
    }

    private AlarmPrefsRepo alarmPrefsRepo() {
      return new AlarmPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private AlarmRepo alarmRepo() {
      return AlarmNotificationsModule_ProvideAlarmRepoFactory.provideAlarmRepo(alarmNotificationsModule, alarmPrefsRepo());
    }

    /**
     * Gathers the main, connect and alarm navigators, the alarm repo, opsApi and execution threads
     * into one resolver, which authSuccessResolution then receives.
     */
    private MainNavigatorResolver mainNavigatorResolver() {
      return new MainNavigatorResolver(mainNavigator(), connectNavigator(), alarmNavigator(), alarmRepo(), Preconditions.checkNotNullFromComponent(appGraph.opsApi()), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }

    /**
     * This is called twice per presenter graph, from completeRegistrationInteractor and from
     * profileRegisterInteractors. Each call makes a separate AuthSuccessResolution with its own
     * freshly built dependency tree.
     */
    private AuthSuccessResolution authSuccessResolution() {
      return new AuthSuccessResolution(Preconditions.checkNotNullFromComponent(appGraph.changeLanguageInteractor()), authInputInteractor(), fetchAndCacheUserDataTask(), NavigatorModule_ProvideProfileRegisterNavigatorFactory.provideProfileRegisterNavigator(navigatorModule), NavigatorModule_ProvideOnboardingTermsNavigatorFactory.provideOnboardingTermsNavigator(navigatorModule), NavigatorModule_ProvideVerifyNavigatorFactory.provideVerifyNavigator(navigatorModule), mainNavigatorResolver());
    }

    /**
     * This is the widest dependency here. Its argument order (registration repo, token fetcher,
     * profile fetcher, photo upload, photo output, idsApi, threads, success resolution) must match
     * the constructor exactly.
     */
    private CompleteRegistrationInteractor completeRegistrationInteractor() {
      return new CompleteRegistrationInteractor(registrationRepo(), Preconditions.checkNotNullFromComponent(appGraph.fetchTokenInteractor()), getUserProfileInteractor(), uploadProfilePhotoInteractor(), outputPhotoInteractor(), Preconditions.checkNotNullFromComponent(appGraph.idsApi()), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), authSuccessResolution());
    }

    private TokenRepo tokenRepo() {
      return RepositoryModule_ProvideTokenRepositoryFactory.provideTokenRepository(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    /**
     * Pairs a token repo read from SharedPreferences with a new AuthInputInteractor.
     */
    private LogoutInteractor logoutInteractor() {
      return new LogoutInteractor(tokenRepo(), authInputInteractor());
    }

    /**
     * Builds the bundle directly through its constructor. The arguments are in the same order as
     * ProfileRegisterInteractors_Factory.newInstance, with the permissions interactor taken from
     * profileRegisterModule.
     */
    private ProfileRegisterInteractors profileRegisterInteractors() {
      return new ProfileRegisterInteractors(ProfileRegisterModule_ProvidePermissionsInteractorFactory.providePermissionsInteractor(profileRegisterModule), userProfileApiPutInteractor(), outputPhotoInteractor(), uploadProfilePhotoInteractor(), Preconditions.checkNotNullFromComponent(appGraph.changeLanguageInteractor()), completeRegistrationInteractor(), authInputInteractor(), logoutInteractor(), authSuccessResolution());
    }

    private ProfileImageVersionCounter profileImageVersionCounter() {
      return new ProfileImageVersionCounter(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    /**
     * Combines the application context with a counter kept in SharedPreferences for the
     * presenter's profile image URI.
     */
    private UserImageUri userImageUri() {
      return new UserImageUri(Preconditions.checkNotNullFromComponent(appGraph.context()), profileImageVersionCounter());
    }

    /**
     * Every call rebuilds the whole dependency tree below the presenter. If any AppGraph accessor
     * used along the way returns null, it throws NullPointerException.
     */
    @Override
    public ProfileRegisterPresenter presenter() {
      return ProfileRegisterModule_ProvidePresenterFactory.providePresenter(profileRegisterModule, Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), registrationRepo(), new AuthInputViewModelFactory(), Preconditions.checkNotNullFromComponent(appGraph.validatorFactory()), profileRegisterNavigators(), new PhoneUtils(), phoneNumberParser(), ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule), errorMap(), profileRegisterInteractors(), userRepo(), NavigatorModule_ProvideLoginNavigatorFactory.provideLoginNavigator(navigatorModule), userImageUri());
    }
  }
}
