/*
 * Assembles LauncherNavigators from an Activity, a MainNavigator and a SplashNavigator, each
 * obtained through a Provider. The factory stores the three providers. On every call, get()
 * resolves them in activity, main, splash order and passes them to newInstance, which calls the
 * LauncherNavigators constructor, so no instance is kept between calls.
 */
package com.ralbeno.ui.launcher.navigator;

import android.app.Activity;

import com.ralbeno.ui.main.navigator.MainNavigator;
import com.ralbeno.ui.navigator.SplashNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherNavigators_Factory implements Factory<LauncherNavigators> {
  private final Provider<Activity> activityProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<SplashNavigator> splashScreenNavigatorProvider;

  public LauncherNavigators_Factory(Provider<Activity> activityProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<SplashNavigator> splashScreenNavigatorProvider) {
    this.activityProvider = activityProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.splashScreenNavigatorProvider = splashScreenNavigatorProvider;
  }

  /**
   * Because the Activity comes from a provider, each LauncherNavigators is tied to whatever
   * Activity that provider yields at the moment get() runs.
   */
  @Override
  public LauncherNavigators get() {
    return newInstance(activityProvider.get(), mainNavigatorProvider.get(), splashScreenNavigatorProvider.get());
  }

  public static LauncherNavigators_Factory create(Provider<Activity> activityProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<SplashNavigator> splashScreenNavigatorProvider) {
    return new LauncherNavigators_Factory(activityProvider, mainNavigatorProvider, splashScreenNavigatorProvider);
  }

  public static LauncherNavigators newInstance(Activity activity, MainNavigator mainNavigator,
      SplashNavigator splashScreenNavigator) {
    return new LauncherNavigators(activity, mainNavigator, splashScreenNavigator);
  }
}
