/*
 * Supplies a ForwardVisitorPresenter to Dagger by resolving seven providers and passing their
 * values, with a ForwardVisitorModule, to that module's presenter method. get() resolves the
 * providers on each call and create() only wires them. The static presenter() makes the module
 * call and rejects a null result, and DaggerForwardVisitorComponent calls it directly.
 */
package com.ralbeno.ui.main.home.forward;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.ui.alarm.AlarmRepo;
import com.ralbeno.ui.main.home.forward.interactor.HostSearchInteractor;
import com.ralbeno.ui.main.home.forward.presenter.ForwardVisitorPresenter;
import com.ralbeno.ui.main.home.interactor.ForwardVisitorInteractor;
import com.ralbeno.ui.main.navigator.MainNavigator;
import com.ralbeno.utils.formatters.UserImageUri;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForwardVisitorModule_PresenterFactory 
    implements Factory<ForwardVisitorPresenter> {
  private final ForwardVisitorModule module;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AlarmRepo> alarmRepoProvider;

  private final Provider<HostSearchInteractor> hostSearchInteractorProvider;

  private final Provider<ForwardVisitorInteractor> forwardVisitorInteractorProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  /**
   * Supplies the UserImageUri that becomes the last argument of the module's presenter method.
   */
  private final Provider<UserImageUri> userUriConverterProvider;

  /**
   * Stores the module and providers without checks; nothing is resolved until get().
   */
  public ForwardVisitorModule_PresenterFactory(
      ForwardVisitorModule module,
      Provider<UserRepo> userRepoProvider,
      Provider<AlarmRepo> alarmRepoProvider,
      Provider<HostSearchInteractor> hostSearchInteractorProvider,
      Provider<ForwardVisitorInteractor> forwardVisitorInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<UserImageUri> userUriConverterProvider) {
    this.module = module;
    this.userRepoProvider = userRepoProvider;
    this.alarmRepoProvider = alarmRepoProvider;
    this.hostSearchInteractorProvider = hostSearchInteractorProvider;
    this.forwardVisitorInteractorProvider = forwardVisitorInteractorProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.userUriConverterProvider = userUriConverterProvider;
  }

  /**
   * Resolves each provider once per call, in parameter order, and forwards the values. A provider
   * that throws prevents the later ones from being asked.
   */
  @Override
  public ForwardVisitorPresenter get() {
    return presenter(
        module,
        userRepoProvider.get(),
        alarmRepoProvider.get(),
        hostSearchInteractorProvider.get(),
        forwardVisitorInteractorProvider.get(),
        executionThreadsProvider.get(),
        mainNavigatorProvider.get(),
        userUriConverterProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point for a component that holds a factory
   * instead of inlining the binding.
   */
  public static ForwardVisitorModule_PresenterFactory create(
      ForwardVisitorModule module,
      Provider<UserRepo> userRepoProvider,
      Provider<AlarmRepo> alarmRepoProvider,
      Provider<HostSearchInteractor> hostSearchInteractorProvider,
      Provider<ForwardVisitorInteractor> forwardVisitorInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<UserImageUri> userUriConverterProvider) {
    return new ForwardVisitorModule_PresenterFactory(
        module,
        userRepoProvider,
        alarmRepoProvider,
        hostSearchInteractorProvider,
        forwardVisitorInteractorProvider,
        executionThreadsProvider,
        mainNavigatorProvider,
        userUriConverterProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers such as the forward-visitor component
   * can build the presenter without any Provider objects.
   */
  public static ForwardVisitorPresenter presenter(
      ForwardVisitorModule instance,
      UserRepo userRepo,
      AlarmRepo alarmRepo,
      HostSearchInteractor hostSearchInteractor,
      ForwardVisitorInteractor forwardVisitorInteractor,
      ExecutionThreads executionThreads,
      MainNavigator mainNavigator,
      UserImageUri userUriConverter) {
    // Throws if the module's presenter method returns null, so callers never receive a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.presenter(
            userRepo,
            alarmRepo,
            hostSearchInteractor,
            forwardVisitorInteractor,
            executionThreads,
            mainNavigator,
            userUriConverter));
  }
}
