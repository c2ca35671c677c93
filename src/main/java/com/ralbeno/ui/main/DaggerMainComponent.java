/*
 * Assembles a MainComponent from a set of modules plus an AppGraph that supplies platform objects
 * such as SharedPreferences, Gson, Context, analytics, an API client and execution threads.
 * Builder gathers the modules, fills in defaults for four of them and insists on the other three,
 * then hands them all to MainComponentImpl. Each accessor there builds its object graph from
 * scratch on every call, with no caching, so two calls to presenter() yield two independent
 * graphs. Values taken from AppGraph are checked for null before they are used.
 */
package com.ralbeno.ui.main;

import com.ralbeno.analytics.AnalyticsLogger;
import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.data.repository.AlarmPrefsRepo;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.FcmRegistrationIdRepo;
import com.ralbeno.domain.FcmTokenRepo;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideFcmRegistrationIdRepoFactory;
import com.ralbeno.domain.RepositoryModule_ProvideFcmTokenRepoFactory;
import com.ralbeno.domain.user.UserData;
import com.ralbeno.domain.user.UserModule;
import com.ralbeno.domain.user.UserModule_ProvideUserDataFactory;
import com.ralbeno.domain.user.UserModule_ProvideUserFactory;
import com.ralbeno.domain.user.UserPrefsRepo;
import com.ralbeno.notifications.di.FcmModule;
import com.ralbeno.notifications.di.FcmModule_ProvideRegistrationInteractorFactory;
import com.ralbeno.notifications.registrar.FcmRegistrar;
import com.ralbeno.notifications.registrar.IFcmRegistrar;
import com.ralbeno.notifications.visible.VisibleNotificationsRemover;
import com.ralbeno.ui.alarm.AlarmNavigator;
import com.ralbeno.ui.alarm.AlarmRepo;
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule;
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule_ProvideAlarmRepoFactory;
import com.ralbeno.ui.main.navbar.NavbarModule;
import com.ralbeno.ui.main.navbar.NavbarModule_ProvidePresenterFactory;
import com.ralbeno.ui.main.navbar.presenter.NavbarPresenter;
import com.ralbeno.ui.main.navigator.MainNavigators;
import com.ralbeno.ui.main.presenter.MainPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerMainComponent {
  private DaggerMainComponent() {
  }

  // Returns a new, empty Builder each time, so nothing is shared between builders.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances; each field stays null until its setter runs or build() supplies a
  // default.
  public static final class Builder {
    private MainModule mainModule;

    private FcmModule fcmModule;

    private NavbarModule navbarModule;

    private RepositoryModule repositoryModule;

    private UserModule userModule;

    private AlarmNotificationsModule alarmNotificationsModule;

    private AppGraph appGraph;

    private Builder() {
    }

    /**
     * This and the following setters throw NullPointerException on null through Dagger's
     * checkNotNull, overwrite any earlier value and return this for chaining.
     */
    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder fcmModule(FcmModule fcmModule) {
      this.fcmModule = Preconditions.checkNotNull(fcmModule);
      return this;
    }

    public Builder navbarModule(NavbarModule navbarModule) {
      this.navbarModule = Preconditions.checkNotNull(navbarModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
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
     * Checks run in field order, so the first missing required module is the one reported: for
     * example builder().appGraph(g).build() fails naming MainModule before NavbarModule is
     * checked. MainModule, NavbarModule and AppGraph have no default and throw
     * IllegalStateException; the other four are created with no-arg constructors.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (fcmModule == null) {
        // Defaults are stored back into the builder, so a second build() reuses the same
        // FcmModule, RepositoryModule, UserModule and AlarmNotificationsModule instances.
        this.fcmModule = new FcmModule();
      }
      if (navbarModule == null) {
        throw new IllegalStateException(NavbarModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (alarmNotificationsModule == null) {
        this.alarmNotificationsModule = new AlarmNotificationsModule();
      }
      if (appGraph == null) {
        throw new IllegalStateException(AppGraph.class.getCanonicalName() + " must be set");
      }
      return new MainComponentImpl(mainModule, fcmModule, navbarModule, repositoryModule, userModule, alarmNotificationsModule, appGraph);
    }
  }

  // Keeps the module instances for its lifetime; every private method below constructs a new
  // object on each call rather than storing one.
  private static final class MainComponentImpl implements MainComponent {
    private final MainModule mainModule;

    private final AlarmNotificationsModule alarmNotificationsModule;

    private final AppGraph appGraph;

    private final NavbarModule navbarModule;

    private final FcmModule fcmModule;

    private final UserModule userModule;

    private final RepositoryModule repositoryModule;

    private final MainComponentImpl mainComponentImpl = this;

    private MainComponentImpl(MainModule mainModuleParam, FcmModule fcmModuleParam,
        NavbarModule navbarModuleParam, RepositoryModule repositoryModuleParam,
        UserModule userModuleParam, AlarmNotificationsModule alarmNotificationsModuleParam,
        AppGraph appGraphParam) {
      this.mainModule = mainModuleParam;
      this.alarmNotificationsModule = alarmNotificationsModuleParam;
      this.appGraph = appGraphParam;
      this.navbarModule = navbarModuleParam;
      this.fcmModule = fcmModuleParam;
      this.userModule = userModuleParam;
      this.repositoryModule = repositoryModuleParam;


    }

    private AlarmPrefsRepo alarmPrefsRepo() {
      // checkNotNullFromComponent throws NullPointerException if AppGraph returns null for shared
      // preferences or Gson.
      return new AlarmPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private AlarmRepo alarmRepo() {
      // Built through the module's provider method with a fresh AlarmPrefsRepo every time.
      return AlarmNotificationsModule_ProvideAlarmRepoFactory.provideAlarmRepo(alarmNotificationsModule, alarmPrefsRepo());
    }

    private AlarmNavigator alarmNavigator() {
      return new AlarmNavigator(Preconditions.checkNotNullFromComponent(appGraph.context()));
    }

    private MainNavigators mainNavigators() {
      // Calls alarmRepo(), and presenter() calls it again, so one presenter() call creates two
      // AlarmPrefsRepo objects and makes two separate provideAlarmRepo calls, one for the
      // navigators and one for the presenter.
      return MainModule_ProvideNavigatorsFactory.provideNavigators(mainModule, alarmRepo(), alarmNavigator(), Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private VisibleNotificationsRemover visibleNotificationsRemover() {
      return new VisibleNotificationsRemover(Preconditions.checkNotNullFromComponent(appGraph.context()));
    }

    private AnalyticsLogger analyticsLogger() {
      return new AnalyticsLogger(Preconditions.checkNotNullFromComponent(appGraph.firebaseAnalytics()));
    }

    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    private UserRepresentation userRepresentation() {
      // User data flows from shared preferences and Gson to UserPrefsRepo, then to UserData, then
      // to the UserRepresentation passed into FcmRegistrar.
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    private FcmTokenRepo fcmTokenRepo() {
      // The token repo and the registration-id repo both read the same AppGraph SharedPreferences,
      // each through its own RepositoryModule provider.
      return RepositoryModule_ProvideFcmTokenRepoFactory.provideFcmTokenRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private FcmRegistrationIdRepo fcmRegistrationIdRepo() {
      return RepositoryModule_ProvideFcmRegistrationIdRepoFactory.provideFcmRegistrationIdRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private FcmRegistrar fcmRegistrar() {
      // Combines the user, both FCM repos, the API client and execution threads; each
      // fcmRegistrationInteractor() call rebuilds this whole chain.
      return new FcmRegistrar(userRepresentation(), fcmTokenRepo(), fcmRegistrationIdRepo(), Preconditions.checkNotNullFromComponent(appGraph.comApi()), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }

    @Override
    public MainPresenter presenter() {
      // Arguments are evaluated left to right, so navigators, notification remover, alarm repo and
      // analytics logger are created in that order before the module builds the presenter.
      return MainModule_ProvidePresenterFactory.providePresenter(mainModule, mainNavigators(), visibleNotificationsRemover(), alarmRepo(), analyticsLogger());
    }

    @Override
    public NavbarPresenter navbarPresenter() {
      // Needs nothing beyond NavbarModule, so this accessor touches no AppGraph value.
      return NavbarModule_ProvidePresenterFactory.providePresenter(navbarModule);
    }

    @Override
    public IFcmRegistrar fcmRegistrationInteractor() {
      // Wraps a freshly built FcmRegistrar through FcmModule and exposes it as the IFcmRegistrar
      // interface.
      return FcmModule_ProvideRegistrationInteractorFactory.provideRegistrationInteractor(fcmModule, fcmRegistrar());
    }
  }
}
