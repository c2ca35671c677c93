/*
 * Builds the object graph for the alarm screen and exposes a single AlarmPresenter. A Builder
 * collects modules and the AppGraph, enforces which are required, and creates
 * AlarmActivityComponentImpl. Its initialize method chains factory providers together, so nothing
 * is resolved until presenter() is first called. App-wide objects such as SharedPreferences, Gson,
 * the VMS API, execution threads and Context come from the AppGraph through small adapter
 * providers. Alarm, user and navigation pieces come from module factories. Only the presenter
 * provider is wrapped in DoubleCheck here.
 */
package com.ralbeno.ui.alarm.di;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.vms.VmsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.data.repository.AlarmPrefsRepo;
import com.ralbeno.data.repository.AlarmPrefsRepo_Factory;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.user.UserData;
import com.ralbeno.domain.user.UserModule;
import com.ralbeno.domain.user.UserModule_ProvideUserDataFactory;
import com.ralbeno.domain.user.UserModule_ProvideUserFactory;
import com.ralbeno.domain.user.UserPrefsRepo;
import com.ralbeno.domain.user.UserPrefsRepo_Factory;
import com.ralbeno.ui.alarm.AlarmPresenter;
import com.ralbeno.ui.alarm.AlarmRepo;
import com.ralbeno.ui.alarm.StopAlarmInteractor;
import com.ralbeno.ui.alarm.StopAlarmInteractor_Factory;
import com.ralbeno.ui.main.home.interactor.PickUpVisitorInteractor;
import com.ralbeno.ui.main.home.interactor.PickUpVisitorInteractor_Factory;
import com.ralbeno.ui.main.home.interactor.SnoozeVisitorInteractor;
import com.ralbeno.ui.main.home.interactor.SnoozeVisitorInteractor_Factory;
import com.ralbeno.ui.main.navigator.MainNavigator;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideActivityFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideMainNavigatorFactory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAlarmActivityComponent {
  private DaggerAlarmActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build(). Each setter returns this for chaining and throws
   * NullPointerException on a null argument, so an unset module is always a null field rather than
   * a null passed in.
   */
  public static final class Builder {
    private AlarmActivityModule alarmActivityModule;

    private UserModule userModule;

    private NavigatorModule navigatorModule;

    private AlarmNotificationsModule alarmNotificationsModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder alarmActivityModule(AlarmActivityModule alarmActivityModule) {
      this.alarmActivityModule = Preconditions.checkNotNull(alarmActivityModule);
      return this;
    }

    /**
     * The argument is null-checked and then discarded. Nothing in this component stores or reads a
     * RepositoryModule, so calling this has no effect beyond the check.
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

    public Builder alarmNotificationsModule(
        AlarmNotificationsModule alarmNotificationsModule) {
      this.alarmNotificationsModule = Preconditions.checkNotNull(alarmNotificationsModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    /**
     * AlarmActivityModule, NavigatorModule and AppGraph are required; any that is unset makes
     * checkBuilderRequirement throw IllegalStateException. UserModule and AlarmNotificationsModule
     * fall back to new instances. For example,
     * builder().alarmActivityModule(m).navigatorModule(n).appGraph(g).build() succeeds with
     * default user and notification modules, while omitting appGraph fails at its check.
     */
    public AlarmActivityComponent build() {
      // The checks run in this order. If several required parts are missing, the error names
      // AlarmActivityModule first, then NavigatorModule, then AppGraph.
      Preconditions.checkBuilderRequirement(alarmActivityModule, AlarmActivityModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      if (alarmNotificationsModule == null) {
        this.alarmNotificationsModule = new AlarmNotificationsModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new AlarmActivityComponentImpl(alarmActivityModule, userModule, navigatorModule, alarmNotificationsModule, appGraph);
    }
  }

  /**
   * Holds the wired providers. Every field is assigned once in initialize during construction and
   * never reassigned, so the graph is fixed for the component's lifetime.
   */
  private static final class AlarmActivityComponentImpl implements AlarmActivityComponent {
    private final AlarmActivityComponentImpl alarmActivityComponentImpl = this;

    private Provider<AlarmRepo> provideAlarmRepoProvider;

    private Provider<VmsApi> vmsApiProvider;

    private Provider<UserData> provideUserDataProvider;

    private Provider<UserRepresentation> provideUserProvider;

    private Provider<PickUpVisitorInteractor> pickUpVisitorInteractorProvider;

    private Provider<SnoozeVisitorInteractor> snoozeVisitorInteractorProvider;

    private Provider<ExecutionThreads> executionThreadsProvider;

    private Provider<Context> contextProvider;

    private Provider<StopAlarmInteractor> stopAlarmInteractorProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<Gson> gsonProvider;

    private Provider<AlarmPrefsRepo> alarmPrefsRepoProvider;

    private Provider<UserPrefsRepo> userPrefsRepoProvider;

    private Provider<MainNavigator> provideMainNavigatorProvider;

    private Provider<AlarmPresenter> providePresenterProvider;

    private AlarmActivityComponentImpl(AlarmActivityModule alarmActivityModuleParam,
        UserModule userModuleParam, NavigatorModule navigatorModuleParam,
        AlarmNotificationsModule alarmNotificationsModuleParam, AppGraph appGraphParam) {
      initialize(alarmActivityModuleParam, userModuleParam, navigatorModuleParam, alarmNotificationsModuleParam, appGraphParam);
    }

    /**
     * Order matters because each field must be assigned before it is passed to a create call.
     * Moving sharedPreferencesProvider below alarmPrefsRepoProvider, for example, would hand a
     * null provider to AlarmPrefsRepo_Factory.
     */
    private void initialize(final AlarmActivityModule alarmActivityModuleParam,
        final UserModule userModuleParam, final NavigatorModule navigatorModuleParam,
        final AlarmNotificationsModule alarmNotificationsModuleParam,
        final AppGraph appGraphParam) {
      // Both preference-backed repositories below share these two adapters, which read from the
      // AppGraph each time they are asked.
      this.sharedPreferencesProvider = new SharedPreferencesProvider(appGraphParam);
      this.gsonProvider = new GsonProvider(appGraphParam);
      this.alarmPrefsRepoProvider = AlarmPrefsRepo_Factory.create(sharedPreferencesProvider, gsonProvider);
      // The alarm repo chain runs from SharedPreferences and Gson into AlarmPrefsRepo, then
      // through the notifications module's provideAlarmRepo to the AlarmRepo the presenter
      // receives.
      this.provideAlarmRepoProvider = AlarmNotificationsModule_ProvideAlarmRepoFactory.create(alarmNotificationsModuleParam, alarmPrefsRepoProvider);
      this.vmsApiProvider = new VmsApiProvider(appGraphParam);
      this.userPrefsRepoProvider = UserPrefsRepo_Factory.create(sharedPreferencesProvider, gsonProvider);
      // User data is derived in two steps. UserPrefsRepo feeds provideUserData, and that result
      // feeds provideUser, yielding the UserRepresentation both visitor interactors need.
      this.provideUserDataProvider = UserModule_ProvideUserDataFactory.create(userModuleParam, userPrefsRepoProvider);
      this.provideUserProvider = UserModule_ProvideUserFactory.create(userModuleParam, provideUserDataProvider);
      // The pick-up and snooze interactors share the VmsApi and user providers but are separate
      // factories, so each is resolved independently when the presenter is built.
      this.pickUpVisitorInteractorProvider = PickUpVisitorInteractor_Factory.create(vmsApiProvider, provideUserProvider);
      this.snoozeVisitorInteractorProvider = SnoozeVisitorInteractor_Factory.create(vmsApiProvider, provideUserProvider);
      this.executionThreadsProvider = new ExecutionThreadsProvider(appGraphParam);
      this.contextProvider = new ContextProvider(appGraphParam);
      // StopAlarmInteractor takes the Context from the AppGraph, not the Activity supplied by
      // NavigatorModule.
      this.stopAlarmInteractorProvider = StopAlarmInteractor_Factory.create(contextProvider);
      this.provideActivityProvider = NavigatorModule_ProvideActivityFactory.create(navigatorModuleParam);
      // MainNavigator reads the same SharedPreferences adapter that the repositories use.
      this.provideMainNavigatorProvider = NavigatorModule_ProvideMainNavigatorFactory.create(navigatorModuleParam, sharedPreferencesProvider);
      // DoubleCheck keeps the first presenter built, so repeated presenter() calls on one
      // component return the same instance. The whole chain above is resolved inside that first
      // get(), not here.
      this.providePresenterProvider = DoubleCheck.provider(AlarmActivityModule_ProvidePresenterFactory.create(alarmActivityModuleParam, provideAlarmRepoProvider, pickUpVisitorInteractorProvider, snoozeVisitorInteractorProvider, executionThreadsProvider, stopAlarmInteractorProvider, provideActivityProvider, provideMainNavigatorProvider));
    }

    @Override
    public AlarmPresenter presenter() {
      // The first call triggers construction of the full dependency chain; later calls return the
      // cached presenter.
      return providePresenterProvider.get();
    }

    /**
     * Adapts the AppGraph's sharedPreferences() to a Provider. The AppGraph is asked again on
     * every get(), and a null result raises NullPointerException through
     * checkNotNullFromComponent.
     */
    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final AppGraph appGraph;

      SharedPreferencesProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences());
      }
    }

    /**
     * Applies the same adapter pattern to Gson, which both preference repositories use.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final AppGraph appGraph;

      GsonProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(appGraph.gson());
      }
    }

    /**
     * Exposes the AppGraph's VmsApi to the two visitor interactors, with the same null check.
     */
    private static final class VmsApiProvider implements Provider<VmsApi> {
      private final AppGraph appGraph;

      VmsApiProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public VmsApi get() {
        return Preconditions.checkNotNullFromComponent(appGraph.vmsApi());
      }
    }

    /**
     * Supplies the ExecutionThreads that reach the presenter through the module method.
     */
    private static final class ExecutionThreadsProvider implements Provider<ExecutionThreads> {
      private final AppGraph appGraph;

      ExecutionThreadsProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public ExecutionThreads get() {
        return Preconditions.checkNotNullFromComponent(appGraph.executionThreads());
      }
    }

    /**
     * Supplies the Context from the AppGraph; in this component only StopAlarmInteractor uses it.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final AppGraph appGraph;

      ContextProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appGraph.context());
      }
    }
  }
}
