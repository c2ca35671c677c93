/*
 * Creates MainNavigatorResolver objects for Dagger from six providers stored at construction. Each
 * get() pulls one value from every provider and hands them, in a fixed order, to newInstance,
 * which calls the resolver's constructor. create is a static alias for the constructor. Storing
 * providers instead of values means dependencies are fetched only when a resolver is requested.
 * The providers' own scoping decides whether resolvers share navigators, the alarm repository,
 * OpsApi or the execution threads.
 */
package com.ralbeno.ui.main.navigator;

import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.ui.alarm.AlarmNavigator;
import com.ralbeno.ui.alarm.AlarmRepo;
import com.ralbeno.ui.main.connect.navigator.ConnectNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainNavigatorResolver_Factory implements Factory<MainNavigatorResolver> {
  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<ConnectNavigator> connectNavigatorProvider;

  private final Provider<AlarmNavigator> alarmNavigatorProvider;

  private final Provider<AlarmRepo> alarmRepoProvider;

  private final Provider<OpsApi> opsApiProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  /**
   * Fields are only assigned here; no provider is called until get().
   */
  public MainNavigatorResolver_Factory(Provider<MainNavigator> mainNavigatorProvider,
      Provider<ConnectNavigator> connectNavigatorProvider,
      Provider<AlarmNavigator> alarmNavigatorProvider, Provider<AlarmRepo> alarmRepoProvider,
      Provider<OpsApi> opsApiProvider, Provider<ExecutionThreads> executionThreadsProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.connectNavigatorProvider = connectNavigatorProvider;
    this.alarmNavigatorProvider = alarmNavigatorProvider;
    this.alarmRepoProvider = alarmRepoProvider;
    this.opsApiProvider = opsApiProvider;
    this.executionThreadsProvider = executionThreadsProvider;
  }

  @Override
  public MainNavigatorResolver get() {
    // Argument order matches newInstance's parameters. The six types are distinct, so a swapped
    // argument would not compile.
    return newInstance(mainNavigatorProvider.get(), connectNavigatorProvider.get(), alarmNavigatorProvider.get(), alarmRepoProvider.get(), opsApiProvider.get(), executionThreadsProvider.get());
  }

  public static MainNavigatorResolver_Factory create(
      javax.inject.Provider<MainNavigator> mainNavigatorProvider,
      javax.inject.Provider<ConnectNavigator> connectNavigatorProvider,
      javax.inject.Provider<AlarmNavigator> alarmNavigatorProvider,
      javax.inject.Provider<AlarmRepo> alarmRepoProvider,
      javax.inject.Provider<OpsApi> opsApiProvider,
      javax.inject.Provider<ExecutionThreads> executionThreadsProvider) {
    return new MainNavigatorResolver_Factory(mainNavigatorProvider, connectNavigatorProvider, alarmNavigatorProvider, alarmRepoProvider, opsApiProvider, executionThreadsProvider);
  }

  /**
   * Static entry point for building a resolver from dependencies already in hand, without going
   * through the providers.
   */
  public static MainNavigatorResolver newInstance(MainNavigator mainNavigator,
      ConnectNavigator connectNavigator, AlarmNavigator alarmNavigator, AlarmRepo alarmRepo,
      OpsApi opsApi, ExecutionThreads executionThreads) {
    return new MainNavigatorResolver(mainNavigator, connectNavigator, alarmNavigator, alarmRepo, opsApi, executionThreads);
  }
}
