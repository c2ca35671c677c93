/*
 * Assembles the object graph behind a ForwardVisitorPresenter. A Builder collects the modules and
 * an AppGraph, checks which are mandatory and creates a private component implementation. Every
 * presenter() call builds the whole dependency tree afresh from AppGraph accessors and module
 * factory methods, with nothing cached between calls. The resulting dependencies are passed in a
 * fixed order to ForwardVisitorModule_PresenterFactory.presenter, which delegates to the
 * ForwardVisitorModule.
 */
package com.ralbeno.ui.main.home.forward;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.data.repository.AlarmPrefsRepo;
import com.ralbeno.data.repository.ProfileImageVersionCounter;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.user.UserData;
import com.ralbeno.domain.user.UserModule;
import com.ralbeno.domain.user.UserModule_ProvideUserDataFactory;
import com.ralbeno.domain.user.UserModule_ProvideUserFactory;
import com.ralbeno.domain.user.UserModule_ProvideUserRepoFactory;
import com.ralbeno.domain.user.UserPrefsRepo;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.ui.alarm.AlarmRepo;
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule;
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule_ProvideAlarmRepoFactory;
import com.ralbeno.ui.main.home.forward.interactor.HostSearchInteractor;
import com.ralbeno.ui.main.home.forward.presenter.ForwardVisitorPresenter;
import com.ralbeno.ui.main.home.interactor.ForwardVisitorInteractor;
import com.ralbeno.ui.main.navigator.MainNavigator;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideMainNavigatorFactory;
import com.ralbeno.utils.formatters.UserImageUri;

import dagger.internal.Preconditions;

public final class DaggerForwardVisitorComponent {
  private DaggerForwardVisitorComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ForwardVisitorModule forwardVisitorModule;

    private UserModule userModule;

    private NavigatorModule navigatorModule;

    private AlarmNotificationsModule alarmNotificationsModule;

    private AppGraph appGraph;

    private Builder() {}

    /**
     * Each setter rejects null at once through checkNotNull, so a missing module is reported at
     * the call site rather than at build(). Setters can be called in any order, and a repeated
     * call replaces the earlier value.
     */
    public Builder forwardVisitorModule(ForwardVisitorModule forwardVisitorModule) {
      this.forwardVisitorModule = Preconditions.checkNotNull(forwardVisitorModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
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

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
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
     * Checks run in field order. forwardVisitorModule, navigatorModule and appGraph must have been
     * set, or build() throws and names the missing class, while userModule and
     * alarmNotificationsModule fall back to no-argument instances. For example,
     * builder().forwardVisitorModule(f).navigatorModule(n).appGraph(g).build() succeeds with a
     * default UserModule and AlarmNotificationsModule, but leaving out appGraph fails at the last
     * check.
     */
    public ForwardVisitorComponent build() {
      Preconditions.checkBuilderRequirement(forwardVisitorModule, ForwardVisitorModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      if (alarmNotificationsModule == null) {
        this.alarmNotificationsModule = new AlarmNotificationsModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new ForwardVisitorComponentImpl(forwardVisitorModule, userModule, navigatorModule, alarmNotificationsModule, appGraph);
    }
  }

  /**
   * Holds the five modules for its whole lifetime. Every binding is a plain private method, so
   * each call constructs new objects rather than reusing earlier ones.
   */
  private static final class ForwardVisitorComponentImpl implements ForwardVisitorComponent {
    private final ForwardVisitorComponentImpl forwardVisitorComponentImpl = this;

    private final ForwardVisitorModule forwardVisitorModule;

    private final UserModule userModule;

    private final AppGraph appGraph;

    private final AlarmNotificationsModule alarmNotificationsModule;

    private final NavigatorModule navigatorModule;

    private ForwardVisitorComponentImpl(ForwardVisitorModule forwardVisitorModuleParam,
        UserModule userModuleParam, NavigatorModule navigatorModuleParam,
        AlarmNotificationsModule alarmNotificationsModuleParam, AppGraph appGraphParam) {
      this.forwardVisitorModule = forwardVisitorModuleParam;
      this.userModule = userModuleParam;
      this.appGraph = appGraphParam;
      this.alarmNotificationsModule = alarmNotificationsModuleParam;
      this.navigatorModule = navigatorModuleParam;
    }

    /**
     * Each call wraps the AppGraph's shared preferences and Gson in a new UserPrefsRepo.
     * checkNotNullFromComponent throws if either accessor returns null.
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserRepo userRepo() {
      return UserModule_ProvideUserRepoFactory.provideUserRepo(userModule, userPrefsRepo());
    }

    private AlarmPrefsRepo alarmPrefsRepo() {
      return new AlarmPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private AlarmRepo alarmRepo() {
      return AlarmNotificationsModule_ProvideAlarmRepoFactory.provideAlarmRepo(alarmNotificationsModule, alarmPrefsRepo());
    }

    private HostSearchInteractor hostSearchInteractor() {
      return new HostSearchInteractor(Preconditions.checkNotNullFromComponent(appGraph.vmsApi()));
    }

    /**
     * Builds its own UserPrefsRepo separately from userRepo(), so one presenter() call creates two
     * UserPrefsRepo instances over the same shared preferences.
     */
    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    /**
     * Derives the user from userData(), which is why forwardVisitorInteractor() depends on a
     * UserPrefsRepo as well as on the vmsApi accessor.
     */
    private UserRepresentation userRepresentation() {
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    private ForwardVisitorInteractor forwardVisitorInteractor() {
      return new ForwardVisitorInteractor(Preconditions.checkNotNullFromComponent(appGraph.vmsApi()), userRepresentation());
    }

    private MainNavigator mainNavigator() {
      return NavigatorModule_ProvideMainNavigatorFactory.provideMainNavigator(navigatorModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private ProfileImageVersionCounter profileImageVersionCounter() {
      return new ProfileImageVersionCounter(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    /**
     * Combines the app context with a new ProfileImageVersionCounter backed by the same shared
     * preferences the repositories use.
     */
    private UserImageUri userImageUri() {
      return new UserImageUri(Preconditions.checkNotNullFromComponent(appGraph.context()), profileImageVersionCounter());
    }

    /**
     * Argument order must match ForwardVisitorModule_PresenterFactory.presenter: user repo, alarm
     * repo, host search, forward interactor, execution threads, navigator, image URI. Java
     * evaluates the arguments left to right, so an AppGraph accessor that returns null fails in
     * that order, before the module is called.
     */
    @Override
    public ForwardVisitorPresenter presenter() {
      return ForwardVisitorModule_PresenterFactory.presenter(forwardVisitorModule, userRepo(), alarmRepo(), hostSearchInteractor(), forwardVisitorInteractor(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), mainNavigator(), userImageUri());
    }
  }
}
