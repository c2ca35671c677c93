/*
 * Assembles the object graph for the phone or email verification flow and exposes it as a
 * VerifyPresenter. The Builder collects the modules and the AppGraph: verifyModule,
 * navigatorModule, errorModule and appGraph are required, while the repository, user and
 * alarm-notification modules are created with no-arg constructors when not supplied.
 * VerifyComponentImpl keeps the modules and builds each dependency through private factory methods
 * that call the module provider factories or constructors directly, taking shared services such as
 * SharedPreferences, Gson, the API and the threads from the AppGraph. Nothing is cached, so each
 * presenter() call builds a complete new set of dependencies.
 */
package com.ralbeno.ui.onboarding.verify;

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
import com.ralbeno.error.resolutions.NoInternetErrorResolution;
import com.ralbeno.error.resolutions.TimeoutErrorResolution;
import com.ralbeno.ui.alarm.AlarmNavigator;
import com.ralbeno.ui.alarm.AlarmRepo;
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule;
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule_ProvideAlarmRepoFactory;
import com.ralbeno.ui.main.connect.navigator.ConnectNavigator;
import com.ralbeno.ui.main.navigator.MainNavigator;
import com.ralbeno.ui.main.navigator.MainNavigatorResolver;
import com.ralbeno.ui.main.profile.interactor.UserProfileApiPutInteractor;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideActivityFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideMainNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideOnboardingNavigatorFactory;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor;
import com.ralbeno.ui.onboarding.verify.presenter.VerifyPresenter;
import com.ralbeno.ui.onboarding.verify.view.VerifyViewModelFactory;
import com.ralbeno.utils.PhoneUtils;

import dagger.internal.Preconditions;

public final class DaggerVerifyComponent {
  private DaggerVerifyComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every setter rejects null immediately, and setters may be called in any order before build.
   */
  public static final class Builder {
    private VerifyModule verifyModule;

    private NavigatorModule navigatorModule;

    private ErrorModule errorModule;

    private RepositoryModule repositoryModule;

    private UserModule userModule;

    private AlarmNotificationsModule alarmNotificationsModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder verifyModule(VerifyModule verifyModule) {
      this.verifyModule = Preconditions.checkNotNull(verifyModule);
      return this;
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder errorModule(ErrorModule errorModule) {
      this.errorModule = Preconditions.checkNotNull(errorModule);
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
     * Throws IllegalStateException if verifyModule, navigatorModule, errorModule or appGraph was
     * never set, because they carry the activity, the view or app-wide state and have no default.
     */
    public VerifyComponent build() {
      Preconditions.checkBuilderRequirement(verifyModule, VerifyModule.class);
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      // These modules are built with no arguments, so they can safely be replaced by fresh default
      // instances.
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (alarmNotificationsModule == null) {
        this.alarmNotificationsModule = new AlarmNotificationsModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new VerifyComponentImpl(verifyModule, navigatorModule, errorModule, repositoryModule, userModule, alarmNotificationsModule, appGraph);
    }
  }

  /**
   * Holds only modules and the AppGraph; every object below is created fresh on each call instead
   * of being stored.
   */
  private static final class VerifyComponentImpl implements VerifyComponent {
    private final AppGraph appGraph;

    private final NavigatorModule navigatorModule;

    private final ErrorModule errorModule;

    private final UserModule userModule;

    private final RepositoryModule repositoryModule;

    private final AlarmNotificationsModule alarmNotificationsModule;

    private final VerifyComponentImpl verifyComponentImpl = this;

    private final VerifyModule verifyModule;

    private VerifyComponentImpl(VerifyModule verifyModule, NavigatorModule navigatorModule,
        ErrorModule errorModule, RepositoryModule repositoryModule, UserModule userModule,
        AlarmNotificationsModule alarmNotificationsModule, AppGraph appGraph) {
      this.verifyModule = verifyModule;
      this.appGraph = appGraph;
      this.userModule = userModule;
      this.repositoryModule = repositoryModule;
      this.navigatorModule = navigatorModule;
      this.alarmNotificationsModule = alarmNotificationsModule;
      this.errorModule = errorModule;
    }

    /**
     * The checkNotNullFromComponent calls throw NullPointerException if the AppGraph returns null
     * for a required service, so a missing app-level binding fails here rather than inside the
     * presenter.
     */
    private VerifyViewModelFactory verifyViewModelFactory() {
      return new VerifyViewModelFactory(Preconditions.checkNotNullFromComponent(appGraph.phoneNumberUtil()));
    }

    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    /**
     * Builds a new UserPrefsRepo on every call; a single presenter() call therefore creates
     * separate user repos for the presenter and for UserProfileApiPutInteractor, both reading the
     * same SharedPreferences.
     */
    private UserRepo userRepo() {
      return UserModule_ProvideUserRepoFactory.provideUserRepo(userModule, userPrefsRepo());
    }

    private UserProfileApiPutInteractor userProfileApiPutInteractor() {
      return new UserProfileApiPutInteractor(Preconditions.checkNotNullFromComponent(appGraph.opsApi()), userRepo());
    }

    private AuthInputInteractor authInputInteractor() {
      return new AuthInputInteractor(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private TokenRepo tokenRepo() {
      return RepositoryModule_ProvideTokenRepositoryFactory.provideTokenRepository(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    /**
     * Gets its own TokenRepo and AuthInputInteractor, distinct from the AuthInputInteractor
     * instance handed directly to the presenter.
     */
    private LogoutInteractor logoutInteractor() {
      return new LogoutInteractor(tokenRepo(), authInputInteractor());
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
     * Combines the main, connect and alarm navigators with the alarm repo, the API and the
     * execution threads, so the presenter can choose a destination after verification.
     */
    private MainNavigatorResolver mainNavigatorResolver() {
      return new MainNavigatorResolver(mainNavigator(), connectNavigator(), alarmNavigator(), alarmRepo(), Preconditions.checkNotNullFromComponent(appGraph.opsApi()), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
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
     * The auth resolution comes from the AppGraph; the no-internet, timeout and generic
     * resolutions are built here, each around its own error view from the ErrorModule.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    @Override
    public VerifyPresenter presenter() {
      // Each call builds a new presenter and a new dependency graph, wired to the view and the
      // activity held by verifyModule and navigatorModule.
      return VerifyModule_ProvidePresenterFactory.providePresenter(verifyModule, verifyViewModelFactory(), userProfileApiPutInteractor(), authInputInteractor(), userRepo(), logoutInteractor(), Preconditions.checkNotNullFromComponent(appGraph.validatorFactory()), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), NavigatorModule_ProvideOnboardingNavigatorFactory.provideOnboardingNavigator(navigatorModule), mainNavigatorResolver(), ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule), errorMap(), new PhoneUtils());
    }
  }
}
