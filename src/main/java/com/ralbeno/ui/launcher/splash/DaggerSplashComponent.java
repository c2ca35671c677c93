/*
 * Wires the objects for the splash screen. A Builder collects modules and an AppGraph, then
 * SplashComponentImpl turns them into a SplashPresenter. Each input to the presenter is built by a
 * private method that calls module provide methods or constructors. These inputs include
 * navigators, the auth-success flow, token and user repositories, error resolutions and execution
 * threads. Shared services such as SharedPreferences, Gson, the APIs and threads are pulled from
 * the AppGraph. Nothing is cached, so each presenter() call constructs a fresh tree, and a
 * dependency used in several places is built once per use.
 */
package com.ralbeno.ui.launcher.splash;

import com.ralbeno.data.repository.AlarmPrefsRepo;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RepositoryModule;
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
import com.ralbeno.error.resolutions.NoAuthErrorResolution;
import com.ralbeno.error.resolutions.NoInternetErrorResolution;
import com.ralbeno.error.resolutions.TimeoutErrorResolution;
import com.ralbeno.ui.alarm.AlarmNavigator;
import com.ralbeno.ui.alarm.AlarmRepo;
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule;
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule_ProvideAlarmRepoFactory;
import com.ralbeno.ui.launcher.magiclink.interactor.GetUserProfileInteractor;
import com.ralbeno.ui.launcher.splash.presenter.SplashPresenter;
import com.ralbeno.ui.main.connect.navigator.ConnectNavigator;
import com.ralbeno.ui.main.interactor.FetchAndCacheUserDataTask;
import com.ralbeno.ui.main.navigator.MainNavigator;
import com.ralbeno.ui.main.navigator.MainNavigatorResolver;
import com.ralbeno.ui.main.profile.bringmekey.interactor.GetUserTagInteractor;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideActivityFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideMainNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideOnboardingTermsNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideProfileRegisterNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideVerifyNavigatorFactory;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor;
import com.ralbeno.ui.onboarding.auth.navigator.AuthSuccessResolution;

import dagger.internal.Preconditions;

/**
 * The only entry point is builder(); the private constructor stops anyone from creating instances
 * of this holder class.
 */
public final class DaggerSplashComponent {
  private DaggerSplashComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the component's inputs. Every setter rejects null with a NullPointerException at the
   * call site, so only an input that was never set can fail in build().
   */
  public static final class Builder {
    private AlarmNotificationsModule alarmNotificationsModule;

    private AppGraph appGraph;

    private ErrorModule errorModule;

    private NavigatorModule navigatorModule;

    private RepositoryModule repositoryModule;

    private SplashModule splashModule;

    private UserModule userModule;

    private Builder() {
    }

    public Builder splashModule(SplashModule module) {
      this.splashModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder repositoryModule(RepositoryModule module) {
      this.repositoryModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder errorModule(ErrorModule module) {
      this.errorModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder navigatorModule(NavigatorModule module) {
      this.navigatorModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder userModule(UserModule module) {
      this.userModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder alarmNotificationsModule(AlarmNotificationsModule module) {
      this.alarmNotificationsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    /**
     * Four inputs are mandatory: splashModule, errorModule, navigatorModule and appGraph. They are
     * checked in that order, and build() throws IllegalStateException for the first one missing;
     * for example, a builder given only appGraph fails on SplashModule. The other three modules
     * fall back to a new instance from their no-argument constructor.
     */
    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      // The default is written back into the Builder's field, so a second build() reuses the same
      // default module.
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (alarmNotificationsModule == null) {
        this.alarmNotificationsModule = new AlarmNotificationsModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new SplashComponentImpl(splashModule, repositoryModule, errorModule, navigatorModule, userModule, alarmNotificationsModule, appGraph);
    }
  }

  /**
   * Holds the modules for the component's lifetime. No method stores its result, so the modules
   * are shared across calls but the objects they provide are not.
   */
  private static final class SplashComponentImpl implements SplashComponent {
    private final AlarmNotificationsModule alarmNotificationsModule;

    private final AppGraph appGraph;

    private final ErrorModule errorModule;

    private final NavigatorModule navigatorModule;

    private final RepositoryModule repositoryModule;

    private final SplashModule splashModule;

    private final SplashComponentImpl splashComponentImpl = this;

    private final UserModule userModule;

    private SplashComponentImpl(SplashModule splashModuleParam,
        RepositoryModule repositoryModuleParam, ErrorModule errorModuleParam,
        NavigatorModule navigatorModuleParam, UserModule userModuleParam,
        AlarmNotificationsModule alarmNotificationsModuleParam, AppGraph appGraphParam) {
      this.splashModule = splashModuleParam;
      this.appGraph = appGraphParam;
      this.userModule = userModuleParam;
      this.navigatorModule = navigatorModuleParam;
      this.alarmNotificationsModule = alarmNotificationsModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.errorModule = errorModuleParam;
    }

    /**
     * checkNotNullFromComponent throws NullPointerException if the AppGraph returns null; every
     * AppGraph access below follows the same pattern.
     */
    private SplashPresenter.Navigators navigators() {
      return SplashModule_ProvideNavigatorsFactory.provideNavigators(splashModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private AuthInputInteractor authInputInteractor() {
      return new AuthInputInteractor(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private GetUserTagInteractor getUserTagInteractor() {
      return new GetUserTagInteractor(Preconditions.checkNotNullFromComponent(appGraph.idsApi()));
    }

    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    /**
     * Each call builds a new UserPrefsRepo and runs the UserModule method again. presenter()
     * reaches this three times: directly, through getUserProfileInteractor(), and through
     * fetchAndCacheUserDataTask() inside authSuccessResolution().
     */
    private UserRepo userRepo() {
      return UserModule_ProvideUserRepoFactory.provideUserRepo(userModule, userPrefsRepo());
    }

    /**
     * The idsApi is fetched from the AppGraph twice per call, once here and once inside
     * getUserTagInteractor().
     */
    private FetchAndCacheUserDataTask fetchAndCacheUserDataTask() {
      return new FetchAndCacheUserDataTask(getUserTagInteractor(), Preconditions.checkNotNullFromComponent(appGraph.idsApi()), Preconditions.checkNotNullFromComponent(appGraph.comApi()), userRepo(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }

    private MainNavigator mainNavigator() {
      return NavigatorModule_ProvideMainNavigatorFactory.provideMainNavigator(navigatorModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private ConnectNavigator connectNavigator() {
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
     * alarmRepo() wraps a new AlarmPrefsRepo that reads SharedPreferences and Gson from the
     * AppGraph, as userPrefsRepo() does.
     */
    private MainNavigatorResolver mainNavigatorResolver() {
      return new MainNavigatorResolver(mainNavigator(), connectNavigator(), alarmNavigator(), alarmRepo(), Preconditions.checkNotNullFromComponent(appGraph.opsApi()), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }

    /**
     * The whole post-auth subtree is constructed up front here, including the
     * MainNavigatorResolver and its navigators, whichever path the presenter later takes.
     */
    private AuthSuccessResolution authSuccessResolution() {
      return new AuthSuccessResolution(Preconditions.checkNotNullFromComponent(appGraph.changeLanguageInteractor()), authInputInteractor(), fetchAndCacheUserDataTask(), NavigatorModule_ProvideProfileRegisterNavigatorFactory.provideProfileRegisterNavigator(navigatorModule), NavigatorModule_ProvideOnboardingTermsNavigatorFactory.provideOnboardingTermsNavigator(navigatorModule), NavigatorModule_ProvideVerifyNavigatorFactory.provideVerifyNavigator(navigatorModule), mainNavigatorResolver());
    }

    private TokenRepo tokenRepo() {
      return RepositoryModule_ProvideTokenRepositoryFactory.provideTokenRepository(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private GetUserProfileInteractor getUserProfileInteractor() {
      return new GetUserProfileInteractor(Preconditions.checkNotNullFromComponent(appGraph.opsApi()), userRepo());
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
     * Receives the auth resolution from the AppGraph plus three local resolutions, each built
     * around its own provideErrorView call.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    private NoAuthErrorResolution noAuthErrorResolution() {
      return new NoAuthErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    /**
     * provideErrorView runs five times per call: once for the presenter and once inside each of
     * the four error resolutions. Whether they share a view therefore depends on ErrorModule.
     */
    @Override
    public SplashPresenter presenter() {
      return SplashModule_ProvideSplashPresenterFactory.provideSplashPresenter(splashModule, navigators(), authSuccessResolution(), tokenRepo(), getUserProfileInteractor(), userRepo(), ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule), errorMap(), noAuthErrorResolution(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }
  }
}
