/*
 * Assembles the alarm notification objects with Dagger: a Builder collects an AppGraph and an
 * optional AlarmNotificationsModule, and build() returns an implementation whose getters build
 * receivers and interactors on demand. Each dependency is created anew on every call from AppGraph
 * values (context, Gson, shared preferences) and module provider methods, so no instance is cached
 * or shared between getter calls. The visible path is NotificationReceiver over
 * VisibleNotification and SilentNotification, and the silent path leads to FireAlarmInteractor
 * with its AlarmRepo and AlarmNavigator.
 */
package com.ralbeno.ui.alarm.di;

import com.ralbeno.data.repository.AlarmPrefsRepo;
import com.ralbeno.data.repository.MessagesCacheStateRepo;
import com.ralbeno.di.AppGraph;
import com.ralbeno.notifications.receivers.FcmReceiverData;
import com.ralbeno.notifications.receivers.FcmReceiverUI;
import com.ralbeno.notifications.receivers.NotificationReceiver;
import com.ralbeno.notifications.receivers.SilentNotification;
import com.ralbeno.notifications.visible.NotificationChannels;
import com.ralbeno.notifications.visible.VisibleNotification;
import com.ralbeno.ui.alarm.AlarmNavigator;
import com.ralbeno.ui.alarm.AlarmRepo;
import com.ralbeno.ui.alarm.FireAlarmInteractor;
import com.ralbeno.ui.alarm.StopAlarmInteractor;

import dagger.internal.Preconditions;

public final class DaggerAlarmNotificationsComponent {
  private DaggerAlarmNotificationsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AlarmNotificationsModule alarmNotificationsModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder alarmNotificationsModule(AlarmNotificationsModule alarmNotificationsModule) {
      // A null module is rejected here with a NullPointerException; to get the default module,
      // leave this setter uncalled.
      this.alarmNotificationsModule = Preconditions.checkNotNull(alarmNotificationsModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    public AlarmNotificationsComponent build() {
      // The module is optional and a fresh default is created when none was set, but AppGraph has
      // no default: build() throws IllegalStateException if appGraph(...) was never called.
      if (alarmNotificationsModule == null) {
        this.alarmNotificationsModule = new AlarmNotificationsModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new AlarmNotificationsComponentImpl(alarmNotificationsModule, appGraph);
    }
  }

  /**
   * Nothing is memoized, so one getFcmReceiverUI() call asks AppGraph for Gson three times
   * (VisibleNotification, AlarmPrefsRepo, FireAlarmInteractor), for shared preferences twice and
   * for the context twice.
   */
  private static final class AlarmNotificationsComponentImpl implements AlarmNotificationsComponent {
    private final AlarmNotificationsComponentImpl alarmNotificationsComponentImpl = this;

    private final AppGraph appGraph;

    private final AlarmNotificationsModule alarmNotificationsModule;

    private AlarmNotificationsComponentImpl(AlarmNotificationsModule alarmNotificationsModuleParam,
        AppGraph appGraphParam) {
      this.alarmNotificationsModule = alarmNotificationsModuleParam;
      this.appGraph = appGraphParam;
    }

    private NotificationChannels notificationChannels() {
      // checkNotNullFromComponent throws NullPointerException if AppGraph returns a null Context,
      // so a missing binding fails while the graph is being built.
      return new NotificationChannels(Preconditions.checkNotNullFromComponent(appGraph.context()));
    }

    private VisibleNotification visibleNotification() {
      return new VisibleNotification(notificationChannels(), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private MessagesCacheStateRepo messagesCacheStateRepo() {
      return new MessagesCacheStateRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private AlarmPrefsRepo alarmPrefsRepo() {
      return new AlarmPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private AlarmRepo alarmRepo() {
      // AlarmRepo comes from the module's provider method, which is given a new AlarmPrefsRepo
      // over AppGraph's shared preferences and Gson.
      return AlarmNotificationsModule_ProvideAlarmRepoFactory.provideAlarmRepo(alarmNotificationsModule, alarmPrefsRepo());
    }

    private FireAlarmInteractor fireAlarmInteractor() {
      // Calls the public getAlarmNavigator(), so each FireAlarmInteractor gets its own new
      // AlarmNavigator.
      return new FireAlarmInteractor(getAlarmNavigator(), alarmRepo(), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private SilentNotification silentNotification() {
      return new SilentNotification(messagesCacheStateRepo(), fireAlarmInteractor());
    }

    private NotificationReceiver notificationReceiver() {
      return new NotificationReceiver(visibleNotification(), silentNotification());
    }

    @Override
    public FcmReceiverUI getFcmReceiverUI() {
      // The UI receiver wraps a full NotificationReceiver, while getFcmReceiverData() wraps only a
      // SilentNotification; each call builds its own separate SilentNotification.
      return AlarmNotificationsModule_ProvideFcmReceiverUIBackgroundFactory.provideFcmReceiverUIBackground(alarmNotificationsModule, notificationReceiver());
    }

    @Override
    public FcmReceiverData getFcmReceiverData() {
      return AlarmNotificationsModule_ProvideFcmReceiverDataFactory.provideFcmReceiverData(alarmNotificationsModule, silentNotification());
    }

    @Override
    public StopAlarmInteractor getStopAlarmInteractor() {
      return new StopAlarmInteractor(Preconditions.checkNotNullFromComponent(appGraph.context()));
    }

    @Override
    public AlarmNavigator getAlarmNavigator() {
      return new AlarmNavigator(Preconditions.checkNotNullFromComponent(appGraph.context()));
    }
  }
}
