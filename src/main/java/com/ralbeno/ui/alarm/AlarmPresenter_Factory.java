/*
 * Assembles an AlarmPresenter from seven injected dependencies. The constructor and create() only
 * store the providers, and nothing is resolved until get() runs. get() asks each provider for its
 * value and passes the results to newInstance in the order the AlarmPresenter constructor expects.
 * No instance is kept here, so each get() produces a fresh presenter unless the caller wraps this
 * factory in a caching provider.
 */
package com.ralbeno.ui.alarm;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.ui.main.home.interactor.PickUpVisitorInteractor;
import com.ralbeno.ui.main.home.interactor.SnoozeVisitorInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmPresenter_Factory implements Factory<AlarmPresenter> {
  private final Provider<AlarmRepo> alarmRepoProvider;

  private final Provider<Alarm.View> viewProvider;

  private final Provider<PickUpVisitorInteractor> pickUpVisitorInteractorProvider;

  private final Provider<SnoozeVisitorInteractor> snoozeVisitorInteractorProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<StopAlarmInteractor> stopAlarmInteractorProvider;

  private final Provider<Alarm.Navigators> alarmNavigatorsProvider;

  public AlarmPresenter_Factory(Provider<AlarmRepo> alarmRepoProvider,
      Provider<Alarm.View> viewProvider,
      Provider<PickUpVisitorInteractor> pickUpVisitorInteractorProvider,
      Provider<SnoozeVisitorInteractor> snoozeVisitorInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<StopAlarmInteractor> stopAlarmInteractorProvider,
      Provider<Alarm.Navigators> alarmNavigatorsProvider) {
    this.alarmRepoProvider = alarmRepoProvider;
    this.viewProvider = viewProvider;
    this.pickUpVisitorInteractorProvider = pickUpVisitorInteractorProvider;
    this.snoozeVisitorInteractorProvider = snoozeVisitorInteractorProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.stopAlarmInteractorProvider = stopAlarmInteractorProvider;
    this.alarmNavigatorsProvider = alarmNavigatorsProvider;
  }

  @Override
  public AlarmPresenter get() {
    // Providers are queried left to right on every call, so a failure in any dependency's provider
    // surfaces here, before the presenter is constructed. A provider that returns one shared
    // object makes that object shared by every presenter built this way.
    return newInstance(
        alarmRepoProvider.get(),
        viewProvider.get(),
        pickUpVisitorInteractorProvider.get(),
        snoozeVisitorInteractorProvider.get(),
        executionThreadsProvider.get(),
        stopAlarmInteractorProvider.get(),
        alarmNavigatorsProvider.get());
  }

  public static AlarmPresenter_Factory create(Provider<AlarmRepo> alarmRepoProvider,
      Provider<Alarm.View> viewProvider,
      Provider<PickUpVisitorInteractor> pickUpVisitorInteractorProvider,
      Provider<SnoozeVisitorInteractor> snoozeVisitorInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<StopAlarmInteractor> stopAlarmInteractorProvider,
      Provider<Alarm.Navigators> alarmNavigatorsProvider) {
    return new AlarmPresenter_Factory(
        alarmRepoProvider,
        viewProvider,
        pickUpVisitorInteractorProvider,
        snoozeVisitorInteractorProvider,
        executionThreadsProvider,
        stopAlarmInteractorProvider,
        alarmNavigatorsProvider);
  }

  /**
   * get() delegates to this construction path. Callers that already hold resolved dependencies can
   * use it without wrapping them in providers. Nothing here checks the arguments for null; they go
   * straight to the AlarmPresenter constructor.
   */
  public static AlarmPresenter newInstance(AlarmRepo alarmRepo, Alarm.View view,
      PickUpVisitorInteractor pickUpVisitorInteractor,
      SnoozeVisitorInteractor snoozeVisitorInteractor, ExecutionThreads executionThreads,
      StopAlarmInteractor stopAlarmInteractor, Alarm.Navigators alarmNavigators) {
    return new AlarmPresenter(alarmRepo, view, pickUpVisitorInteractor, snoozeVisitorInteractor, executionThreads, stopAlarmInteractor, alarmNavigators);
  }
}
