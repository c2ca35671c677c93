/*
 * Wraps PickUpVisitorModule.providePresenter as a Factory of PickUpVisitorPresenter. Five
 * providers supply the presenter's dependencies. get() asks each of them for a value and forwards
 * all five to the module. The static create() builds a factory from providers, and the static
 * providePresenter() works directly on ready objects, which is how DaggerPickUpVisitorComponent
 * uses it.
 */
package com.ralbeno.notifications.pickup.di;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.notifications.pickup.presenter.PickUpVisitorPresenter;
import com.ralbeno.ui.alarm.AlarmNavigator;
import com.ralbeno.ui.alarm.AlarmRepo;
import com.ralbeno.ui.alarm.StopAlarmInteractor;
import com.ralbeno.ui.main.home.interactor.PickUpVisitorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickUpVisitorModule_ProvidePresenterFactory implements Factory<PickUpVisitorPresenter> {
  private final PickUpVisitorModule module;

  private final Provider<PickUpVisitorInteractor> pickUpVisitorInteractorProvider;

  private final Provider<AlarmRepo> alarmRepoProvider;

  private final Provider<StopAlarmInteractor> stopAlarmInteractorProvider;

  private final Provider<AlarmNavigator> alarmNavigatorProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  public PickUpVisitorModule_ProvidePresenterFactory(PickUpVisitorModule module,
      Provider<PickUpVisitorInteractor> pickUpVisitorInteractorProvider,
      Provider<AlarmRepo> alarmRepoProvider,
      Provider<StopAlarmInteractor> stopAlarmInteractorProvider,
      Provider<AlarmNavigator> alarmNavigatorProvider,
      Provider<ExecutionThreads> executionThreadsProvider) {
    this.module = module;
    this.pickUpVisitorInteractorProvider = pickUpVisitorInteractorProvider;
    this.alarmRepoProvider = alarmRepoProvider;
    this.stopAlarmInteractorProvider = stopAlarmInteractorProvider;
    this.alarmNavigatorProvider = alarmNavigatorProvider;
    this.executionThreadsProvider = executionThreadsProvider;
  }

  @Override
  public PickUpVisitorPresenter get() {
    // Each provider is called once per get(), in the order of the module's parameters. A new
    // presenter therefore receives whatever those providers return at that moment.
    return providePresenter(module, pickUpVisitorInteractorProvider.get(), alarmRepoProvider.get(), stopAlarmInteractorProvider.get(), alarmNavigatorProvider.get(), executionThreadsProvider.get());
  }

  /**
   * Stores the providers without calling any of them. Nothing is resolved until get().
   */
  public static PickUpVisitorModule_ProvidePresenterFactory create(PickUpVisitorModule module,
      Provider<PickUpVisitorInteractor> pickUpVisitorInteractorProvider,
      Provider<AlarmRepo> alarmRepoProvider,
      Provider<StopAlarmInteractor> stopAlarmInteractorProvider,
      Provider<AlarmNavigator> alarmNavigatorProvider,
      Provider<ExecutionThreads> executionThreadsProvider) {
    return new PickUpVisitorModule_ProvidePresenterFactory(module, pickUpVisitorInteractorProvider, alarmRepoProvider, stopAlarmInteractorProvider, alarmNavigatorProvider, executionThreadsProvider);
  }

  /**
   * Calls the module's providePresenter with the five dependencies unchanged. If the module
   * returns null, checkNotNullFromProvides throws NullPointerException.
   */
  public static PickUpVisitorPresenter providePresenter(PickUpVisitorModule instance,
      PickUpVisitorInteractor pickUpVisitorInteractor, AlarmRepo alarmRepo,
      StopAlarmInteractor stopAlarmInteractor, AlarmNavigator alarmNavigator,
      ExecutionThreads executionThreads) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(pickUpVisitorInteractor, alarmRepo, stopAlarmInteractor, alarmNavigator, executionThreads));
  }
}
