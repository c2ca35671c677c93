/*
 * Provider-style wrapper around MainModule.providePresenter, taking navigators, a notification
 * remover, an alarm repo and an analytics logger. get() resolves the four providers in that order
 * on every call and forwards them, with the module, to the static providePresenter; the component
 * calls that static method directly with freshly built arguments.
 */
package com.ralbeno.ui.main;

import com.ralbeno.analytics.AnalyticsLogger;
import com.ralbeno.notifications.visible.VisibleNotificationsRemover;
import com.ralbeno.ui.alarm.AlarmRepo;
import com.ralbeno.ui.main.navigator.MainNavigators;
import com.ralbeno.ui.main.presenter.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainModule_ProvidePresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;

  // Stored providers are not resolved until get() runs, so construction never triggers building
  // the dependencies.
  private final Provider<MainNavigators> navigatorsProvider;

  private final Provider<VisibleNotificationsRemover> visibleNotificationsRemoverProvider;

  private final Provider<AlarmRepo> alarmRepoProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public MainModule_ProvidePresenterFactory(MainModule module,
      Provider<MainNavigators> navigatorsProvider,
      Provider<VisibleNotificationsRemover> visibleNotificationsRemoverProvider,
      Provider<AlarmRepo> alarmRepoProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.navigatorsProvider = navigatorsProvider;
    this.visibleNotificationsRemoverProvider = visibleNotificationsRemoverProvider;
    this.alarmRepoProvider = alarmRepoProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public MainPresenter get() {
    // No caching here: two get() calls build two presenters, each from newly requested
    // dependencies.
    return providePresenter(module, navigatorsProvider.get(), visibleNotificationsRemoverProvider.get(), alarmRepoProvider.get(), analyticsLoggerProvider.get());
  }

  public static MainModule_ProvidePresenterFactory create(MainModule module,
      Provider<MainNavigators> navigatorsProvider,
      Provider<VisibleNotificationsRemover> visibleNotificationsRemoverProvider,
      Provider<AlarmRepo> alarmRepoProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // Same as calling the constructor; arguments are stored as given without null checks.
    return new MainModule_ProvidePresenterFactory(module, navigatorsProvider, visibleNotificationsRemoverProvider, alarmRepoProvider, analyticsLoggerProvider);
  }

  public static MainPresenter providePresenter(MainModule instance, MainNavigators navigators,
      VisibleNotificationsRemover visibleNotificationsRemover, AlarmRepo alarmRepo,
      AnalyticsLogger analyticsLogger) {
    // Rejects a null presenter from the module with NullPointerException, giving callers a
    // non-null MainPresenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(navigators, visibleNotificationsRemover, alarmRepo, analyticsLogger));
  }
}
