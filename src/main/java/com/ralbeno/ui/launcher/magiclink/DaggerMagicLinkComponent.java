/*
 * Assembles the magic-link presenter from module objects and an application-wide AppGraph. Callers
 * get a Builder, pass in modules, and call build, which rejects a missing required module, creates
 * defaults for the optional ones, and hands them all to MagicLinkComponentImpl. There, presenter()
 * starts a chain of private helper calls that builds the whole dependency tree from the bottom up.
 * Shared services such as SharedPreferences, Gson, the API clients and ExecutionThreads come from
 * AppGraph. No helper keeps its result, so each presenter() call builds a fresh tree.
 */
package com.ralbeno.ui.launcher.magiclink;

import com.ralbeno.data.repository.AlarmPrefsRepo;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RegistrationRepo;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideRegistrationRepoFactory;
import com.ralbeno.domain.user.UserModule;
import com.ralbeno.domain.user.UserModule_ProvideUserRepoFactory;
import com.ralbeno.domain.user.UserPrefsRepo;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.error.ErrorModule;
import com.ralbeno.error.ErrorModule_ProvideErrorMapFactory;
import com.ralbeno.error.ErrorModule_ProvideErrorViewFactory;
import com.ralbeno.error.resolutions.ExpiredLinkErrorResolution;
import com.ralbeno.error.resolutions.GenericErrorResolution;
import com.ralbeno.error.resolutions.NoInternetErrorResolution;
import com.ralbeno.error.resolutions.TimeoutErrorResolution;
import com.ralbeno.ui.alarm.AlarmNavigator;
import com.ralbeno.ui.alarm.AlarmRepo;
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule;
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule_ProvideAlarmRepoFactory;
import com.ralbeno.ui.launcher.magiclink.interactor.GetUserProfileInteractor;
import com.ralbeno.ui.launcher.magiclink.presenter.MagicLinkPresenter;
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
import com.ralbeno.ui.onboarding.auth.interactor.AuthBySecretInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.ConfirmRegistrationInteractor;
import com.ralbeno.ui.onboarding.auth.navigator.AuthSuccessResolution;

import dagger.internal.Preconditions;

/**
 * The private constructor means this class is never instantiated, so builder() is the only way in.
 */
public final class DaggerMagicLinkComponent {
  private DaggerMagicLinkComponent() {
  }

  /**
   * Returns a new Builder on every call, so separate builds never share module fields.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for one component. Each field stays null until its setter runs, and build
   * decides which nulls are allowed.
   */
  public static final class Builder {
    private MagicLinkModule magicLinkModule;

    private RepositoryModule repositoryModule;

    private ErrorModule errorModule;

    private NavigatorModule navigatorModule;

    private UserModule userModule;

    private AlarmNotificationsModule alarmNotificationsModule;

    private AppGraph appGraph;

    private Builder() {
    }

    /**
     * A null argument throws a NullPointerException from Dagger's Preconditions at once, so a null
     * never reaches build. Every setter below does the same and returns this for chaining.
     */
    public Builder magicLinkModule(MagicLinkModule magicLinkModule) {
      this.magicLinkModule = Preconditions.checkNotNull(magicLinkModule);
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

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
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
     * magicLinkModule, errorModule, navigatorModule and appGraph are required, and
     * checkBuilderRequirement throws IllegalStateException naming the class of the first one
     * unset. The checks run in field order, so if both magicLinkModule and appGraph are missing,
     * the error names MagicLinkModule. repositoryModule, userModule and alarmNotificationsModule
     * fall back to a new no-argument instance.
     */
    public MagicLinkComponent build() {
      Preconditions.checkBuilderRequirement(magicLinkModule, MagicLinkModule.class);
      // The default is written back into the Builder field, so a second build call reuses this
      // same RepositoryModule instead of making another.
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
      return new MagicLinkComponentImpl(magicLinkModule, repositoryModule, errorModule, navigatorModule, userModule, alarmNotificationsModule, appGraph);
    }
  }

  /**
   * Holds the module objects and AppGraph for the life of the component. Every other member is a
   * helper that builds one dependency each time it is called.
   */
  private static final class MagicLinkComponentImpl implements MagicLinkComponent {
    private final RepositoryModule repositoryModule;

    private final ErrorModule errorModule;

    private final AppGraph appGraph;

    private final NavigatorModule navigatorModule;

    private final UserModule userModule;

    private final AlarmNotificationsModule alarmNotificationsModule;

    private final MagicLinkModule magicLinkModule;

    private final MagicLinkComponentImpl magicLinkComponentImpl = this;

    private MagicLinkComponentImpl(MagicLinkModule magicLinkModule,
        RepositoryModule repositoryModule, ErrorModule errorModule,
        NavigatorModule navigatorModule, UserModule userModule,
        AlarmNotificationsModule alarmNotificationsModule, AppGraph appGraph) {

      this.repositoryModule = repositoryModule;
      this.errorModule = errorModule;
      this.appGraph = appGraph;
      this.navigatorModule = navigatorModule;
      this.userModule = userModule;
      this.alarmNotificationsModule = alarmNotificationsModule;
      this.magicLinkModule = magicLinkModule;


    }

    /**
     * Builds a new UserPrefsRepo on each call and passes it to the UserModule factory. Both
     * fetchAndCacheUserDataTask and getUserProfileInteractor call this, so one presenter() call
     * runs it twice.
     */
    private UserRepo userRepo() {
      return UserModule_ProvideUserRepoFactory.provideUserRepo(userModule, userPrefsRepo());
    }

    private UserPrefsRepo userPrefsRepo() {
      // checkNotNullFromComponent turns a null from AppGraph into a NullPointerException here,
      // while the tree is being assembled, rather than later inside the repo. The same check wraps
      // every AppGraph value in this class.
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private MainNavigator mainNavigator() {
      return NavigatorModule_ProvideMainNavigatorFactory.provideMainNavigator(navigatorModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private ConnectNavigator connectNavigator() {
      // Takes its activity from NavigatorModule, while alarmNavigator below receives only
      // AppGraph's context.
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
     * Builds three navigators and an AlarmRepo afresh, then pairs them with the ops API and
     * ExecutionThreads from AppGraph.
     */
    private MainNavigatorResolver mainNavigatorResolver() {
      return new MainNavigatorResolver(mainNavigator(), connectNavigator(), alarmNavigator(), alarmRepo(), Preconditions.checkNotNullFromComponent(appGraph.opsApi()), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }

    private AuthInputInteractor authInputInteractor() {
      return new AuthInputInteractor(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private GetUserTagInteractor getUserTagInteractor() {
      return new GetUserTagInteractor(Preconditions.checkNotNullFromComponent(appGraph.idsApi()));
    }

    private FetchAndCacheUserDataTask fetchAndCacheUserDataTask() {
      return new FetchAndCacheUserDataTask(getUserTagInteractor(), Preconditions.checkNotNullFromComponent(appGraph.idsApi()), Preconditions.checkNotNullFromComponent(appGraph.comApi()), userRepo(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }

    /**
     * The largest subtree. Java evaluates the arguments left to right, so the parts are built in
     * this order: the language interactor from AppGraph, authInputInteractor,
     * fetchAndCacheUserDataTask (which needs getUserTagInteractor and userRepo), three navigators
     * from NavigatorModule, and finally mainNavigatorResolver.
     */
    private AuthSuccessResolution authSuccessResolution() {
      return new AuthSuccessResolution(Preconditions.checkNotNullFromComponent(appGraph.changeLanguageInteractor()), authInputInteractor(), fetchAndCacheUserDataTask(), NavigatorModule_ProvideProfileRegisterNavigatorFactory.provideProfileRegisterNavigator(navigatorModule), NavigatorModule_ProvideOnboardingTermsNavigatorFactory.provideOnboardingTermsNavigator(navigatorModule), NavigatorModule_ProvideVerifyNavigatorFactory.provideVerifyNavigator(navigatorModule), mainNavigatorResolver());
    }

    private GetUserProfileInteractor getUserProfileInteractor() {
      return new GetUserProfileInteractor(Preconditions.checkNotNullFromComponent(appGraph.opsApi()), userRepo());
    }

    /**
     * Combines AppGraph's token interactor with a profile interactor that is given the ops API and
     * a newly built userRepo.
     */
    private AuthBySecretInteractor authBySecretInteractor() {
      return new AuthBySecretInteractor(Preconditions.checkNotNullFromComponent(appGraph.fetchTokenInteractor()), getUserProfileInteractor());
    }

    /**
     * Called twice per presenter(): once for the presenter itself and once inside
     * confirmRegistrationInteractor. Unless the module returns a shared object, the two hold
     * separate RegistrationRepo instances built on whatever SharedPreferences AppGraph returns.
     */
    private RegistrationRepo registrationRepo() {
      return RepositoryModule_ProvideRegistrationRepoFactory.provideRegistrationRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private ConfirmRegistrationInteractor confirmRegistrationInteractor() {
      return new ConfirmRegistrationInteractor(registrationRepo(), Preconditions.checkNotNullFromComponent(appGraph.idsApi()), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }

    /**
     * Each error resolution asks ErrorModule for its view separately. Counting
     * expiredLinkErrorResolution, that is four provideErrorView calls per presenter() build.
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
     * Bundles AppGraph's auth error resolution with the three resolutions built here.
     * expiredLinkErrorResolution is kept out of this map and passed to the presenter on its own.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    private ExpiredLinkErrorResolution expiredLinkErrorResolution() {
      return new ExpiredLinkErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    /**
     * MagicLinkModule builds these navigators itself from SharedPreferences, unlike the other
     * navigators here, which come from NavigatorModule.
     */
    private MagicLinkPresenter.Navigators navigators() {
      return MagicLinkModule_ProvideNavigatorsFactory.provideNavigators(magicLinkModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    /**
     * The only method the component exposes. Each call builds a new presenter and a new dependency
     * tree, so a caller that needs a single presenter must keep the returned object. MagicLinkData
     * comes straight from MagicLinkModule.
     */
    @Override
    public MagicLinkPresenter presenter() {
      return MagicLinkModule_ProvidePresenterFactory.providePresenter(magicLinkModule, navigators(), authSuccessResolution(), authBySecretInteractor(), MagicLinkModule_ProvideMagicLinkDataFactory.provideMagicLinkData(magicLinkModule), registrationRepo(), confirmRegistrationInteractor(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), errorMap(), expiredLinkErrorResolution());
    }
  }
}
