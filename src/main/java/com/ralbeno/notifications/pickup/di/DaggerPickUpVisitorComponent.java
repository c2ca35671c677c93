/*
 * Builds PickUpVisitorPresenter objects from an AppGraph and three modules. The Builder requires
 * PickUpVisitorModule and AppGraph, and defaults UserModule and AlarmNotificationsModule.
 * getPresenter() assembles five arguments and passes them through
 * PickUpVisitorModule_ProvidePresenterFactory to the module. The arguments are a visitor
 * interactor (vmsApi plus the current user), an alarm repository backed by preferences and Gson, a
 * stop-alarm interactor, a navigator built on the app context, and the execution threads. No
 * object is cached, so each getPresenter() call builds the whole tree again.
 */
package com.ralbeno.notifications.pickup.di;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.data.repository.AlarmPrefsRepo;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.user.UserData;
import com.ralbeno.domain.user.UserModule;
import com.ralbeno.domain.user.UserModule_ProvideUserDataFactory;
import com.ralbeno.domain.user.UserModule_ProvideUserFactory;
import com.ralbeno.domain.user.UserPrefsRepo;
import com.ralbeno.notifications.pickup.presenter.PickUpVisitorPresenter;
import com.ralbeno.ui.alarm.AlarmNavigator;
import com.ralbeno.ui.alarm.AlarmRepo;
import com.ralbeno.ui.alarm.StopAlarmInteractor;
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule;
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule_ProvideAlarmRepoFactory;
import com.ralbeno.ui.main.home.interactor.PickUpVisitorInteractor;

import dagger.internal.Preconditions;

public final class DaggerPickUpVisitorComponent {
  private DaggerPickUpVisitorComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PickUpVisitorModule pickUpVisitorModule;

    private AppGraph appGraph;

    private UserModule userModule;

    private AlarmNotificationsModule alarmNotificationsModule;

    private Builder() {
    }

    /**
     * Required setter. build() fails without it, because the module's providePresenter method
     * produces the presenter.
     */
    public Builder pickUpVisitorModule(PickUpVisitorModule pickUpVisitorModule) {
      this.pickUpVisitorModule = Preconditions.checkNotNull(pickUpVisitorModule);
      return this;
    }

    /**
     * Only null-checks the argument and never stores it. No member of this component uses a
     * RepositoryModule.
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

    public Builder alarmNotificationsModule(AlarmNotificationsModule alarmNotificationsModule) {
      this.alarmNotificationsModule = Preconditions.checkNotNull(alarmNotificationsModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    /**
     * Checks are ordered: a missing PickUpVisitorModule fails first, then the defaults are filled
     * in, then AppGraph is checked. If both are absent, the error names PickUpVisitorModule.
     */
    public PickUpVisitorComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when the field is
      // still null.
      Preconditions.checkBuilderRequirement(pickUpVisitorModule, PickUpVisitorModule.class);
      if(userModule == null) {
        this.userModule = new UserModule();
      }
      // Stored back into the builder, so repeated build() calls share this default instance.
      if(alarmNotificationsModule == null) {
        this.alarmNotificationsModule = new AlarmNotificationsModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new PickUpVisitorComponentImpl(pickUpVisitorModule, userModule, alarmNotificationsModule, appGraph);
    }
  }

  private static final class PickUpVisitorComponentImpl implements PickUpVisitorComponent {
    private final PickUpVisitorModule pickUpVisitorModule;

    private final UserModule userModule;

    private final AppGraph appGraph;

    private final AlarmNotificationsModule alarmNotificationsModule;

    private final PickUpVisitorComponentImpl pickUpVisitorComponentImpl = this;

    private PickUpVisitorComponentImpl(PickUpVisitorModule pickUpVisitorModule,
        UserModule userModule, AlarmNotificationsModule alarmNotificationsModule,
        AppGraph appGraphParam) {
      this.pickUpVisitorModule = pickUpVisitorModule;
      this.appGraph = appGraphParam;
      this.userModule = userModule;
      this.alarmNotificationsModule = alarmNotificationsModule;


    }

    /**
     * Reads sharedPreferences() and gson() from AppGraph on each call and rejects null from either
     * with NullPointerException.
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    /**
     * The user is derived in two steps through UserModule: first preferences to UserData, then
     * UserData to UserRepresentation.
     */
    private UserRepresentation userRepresentation() {
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    /**
     * vmsApi() is evaluated before the user chain, because arguments run left to right.
     */
    private PickUpVisitorInteractor pickUpVisitorInteractor() {
      return new PickUpVisitorInteractor(Preconditions.checkNotNullFromComponent(appGraph.vmsApi()), userRepresentation());
    }

    /**
     * Built from the same two AppGraph accessors as UserPrefsRepo, each called again here.
     */
    private AlarmPrefsRepo alarmPrefsRepo() {
      return new AlarmPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    /**
     * AlarmNotificationsModule wraps the AlarmPrefsRepo as the AlarmRepo the presenter receives.
     */
    private AlarmRepo alarmRepo() {
      return AlarmNotificationsModule_ProvideAlarmRepoFactory.provideAlarmRepo(alarmNotificationsModule, alarmPrefsRepo());
    }

    /**
     * This interactor and the navigator below each get their own call to appGraph.context(). A
     * null context throws NullPointerException.
     */
    private StopAlarmInteractor stopAlarmInteractor() {
      return new StopAlarmInteractor(Preconditions.checkNotNullFromComponent(appGraph.context()));
    }

    private AlarmNavigator alarmNavigator() {
      return new AlarmNavigator(Preconditions.checkNotNullFromComponent(appGraph.context()));
    }

    @Override
    public PickUpVisitorPresenter getPresenter() {
      // The argument order must match the parameter order of the factory's providePresenter:
      // interactor, alarm repository, stop-alarm interactor, navigator, then threads.
      return PickUpVisitorModule_ProvidePresenterFactory.providePresenter(pickUpVisitorModule, pickUpVisitorInteractor(), alarmRepo(), stopAlarmInteractor(), alarmNavigator(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }
  }
}
