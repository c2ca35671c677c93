/*
 * Supplies AlarmPresenter through a module method rather than a direct constructor call. The
 * factory holds the AlarmActivityModule instance and seven dependency providers. get() resolves
 * all of them and routes through providePresenter, which delegates to the module's own
 * providePresenter and rejects a null result. The module receives an Activity and a MainNavigator,
 * whereas AlarmPresenter_Factory takes a view and navigators, so the module decides how those two
 * feed the presenter.
 */
package com.ralbeno.ui.alarm.di;

import android.app.Activity;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.ui.alarm.AlarmPresenter;
import com.ralbeno.ui.alarm.AlarmRepo;
import com.ralbeno.ui.alarm.StopAlarmInteractor;
import com.ralbeno.ui.main.home.interactor.PickUpVisitorInteractor;
import com.ralbeno.ui.main.home.interactor.SnoozeVisitorInteractor;
import com.ralbeno.ui.main.navigator.MainNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlarmActivityModule_ProvidePresenterFactory implements Factory<AlarmPresenter> {
  /**
   * The module instance whose providePresenter does the actual construction. It is held directly
   * rather than behind a provider, so the same module object serves every call.
   */
  private final AlarmActivityModule module;

  private final Provider<AlarmRepo> alarmRepoProvider;

  private final Provider<PickUpVisitorInteractor> pickUpVisitorInteractorProvider;

  private final Provider<SnoozeVisitorInteractor> snoozeVisitorInteractorProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<StopAlarmInteractor> stopAlarmInteractorProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  public AlarmActivityModule_ProvidePresenterFactory(AlarmActivityModule module,
      Provider<AlarmRepo> alarmRepoProvider,
      Provider<PickUpVisitorInteractor> pickUpVisitorInteractorProvider,
      Provider<SnoozeVisitorInteractor> snoozeVisitorInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<StopAlarmInteractor> stopAlarmInteractorProvider,
      Provider<Activity> activityProvider, Provider<MainNavigator> mainNavigatorProvider) {
    this.module = module;
    this.alarmRepoProvider = alarmRepoProvider;
    this.pickUpVisitorInteractorProvider = pickUpVisitorInteractorProvider;
    this.snoozeVisitorInteractorProvider = snoozeVisitorInteractorProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.stopAlarmInteractorProvider = stopAlarmInteractorProvider;
    this.activityProvider = activityProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public AlarmPresenter get() {
    // Every provider is resolved before the module is invoked. A failure in, for example, the
    // MainNavigator provider stops the module method from running at all.
    // DaggerAlarmActivityComponent wraps this factory in DoubleCheck, so within one component this
    // body normally runs once.
    return providePresenter(module, alarmRepoProvider.get(), pickUpVisitorInteractorProvider.get(), snoozeVisitorInteractorProvider.get(), executionThreadsProvider.get(), stopAlarmInteractorProvider.get(), activityProvider.get(), mainNavigatorProvider.get());
  }

  public static AlarmActivityModule_ProvidePresenterFactory create(
      AlarmActivityModule module, Provider<AlarmRepo> alarmRepoProvider,
      Provider<PickUpVisitorInteractor> pickUpVisitorInteractorProvider,
      Provider<SnoozeVisitorInteractor> snoozeVisitorInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<StopAlarmInteractor> stopAlarmInteractorProvider,
      Provider<Activity> activityProvider, Provider<MainNavigator> mainNavigatorProvider) {
    return new AlarmActivityModule_ProvidePresenterFactory(module, alarmRepoProvider, pickUpVisitorInteractorProvider, snoozeVisitorInteractorProvider, executionThreadsProvider, stopAlarmInteractorProvider, activityProvider, mainNavigatorProvider);
  }

  /**
   * get() delegates to this static entry, and it can also be called with values that are already
   * resolved. The instance argument selects which module object builds the presenter.
   */
  public static AlarmPresenter providePresenter(AlarmActivityModule instance,
      AlarmRepo alarmRepo, PickUpVisitorInteractor pickUpVisitorInteractor,
      SnoozeVisitorInteractor snoozeVisitorInteractor, ExecutionThreads executionThreads,
      StopAlarmInteractor stopAlarmInteractor, Activity activity, MainNavigator mainNavigator) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // null presenter therefore fails here instead of reaching whoever asked for it.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(alarmRepo, pickUpVisitorInteractor, snoozeVisitorInteractor, executionThreads, stopAlarmInteractor, activity, mainNavigator));
  }
}
