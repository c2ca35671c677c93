/*
 * Wraps QrKeyModule.provideKeyPresenter so that a QrKeyPresenter can be built either from seven
 * Providers plus the module, resolved together on each get(), or from ready values through the
 * static method. DaggerQrKeyComponent uses the static path, passing freshly built arguments. Both
 * paths end in the same null check, so a module that returns null fails here instead of later in
 * the screen.
 */
package com.ralbeno.ui.main.home.qrkey;

import com.ralbeno.api.ids.IdsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.home.qrkey.interactor.SetBrightnessInteractorImpl;
import com.ralbeno.ui.main.home.qrkey.presenter.QrKeyPresenter;
import com.ralbeno.ui.main.profile.interactor.QrCodeGenerator;
import com.ralbeno.ui.navigator.BackNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QrKeyModule_ProvideKeyPresenterFactory implements Factory<QrKeyPresenter> {
  private final QrKeyModule module;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<IdsApi> idsApiProvider;

  private final Provider<QrCodeGenerator> qrCodeGeneratorProvider;

  private final Provider<SetBrightnessInteractorImpl> setBrightnessInteractorProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<BackNavigator> backNavigatorProvider;

  private final Provider<ErrorMap> errorMapProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public QrKeyModule_ProvideKeyPresenterFactory(QrKeyModule module,
      Provider<UserRepo> userRepoProvider, Provider<IdsApi> idsApiProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<SetBrightnessInteractorImpl> setBrightnessInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<BackNavigator> backNavigatorProvider, Provider<ErrorMap> errorMapProvider) {
    this.module = module;
    this.userRepoProvider = userRepoProvider;
    this.idsApiProvider = idsApiProvider;
    this.qrCodeGeneratorProvider = qrCodeGeneratorProvider;
    this.setBrightnessInteractorProvider = setBrightnessInteractorProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.backNavigatorProvider = backNavigatorProvider;
    this.errorMapProvider = errorMapProvider;
  }

  @Override
  public QrKeyPresenter get() {
    // Each get() calls every provider once, in parameter order, so nothing is reused between calls
    // unless a provider caches its own value.
    return provideKeyPresenter(module, userRepoProvider.get(), idsApiProvider.get(), qrCodeGeneratorProvider.get(), setBrightnessInteractorProvider.get(), executionThreadsProvider.get(), backNavigatorProvider.get(), errorMapProvider.get());
  }

  public static QrKeyModule_ProvideKeyPresenterFactory create(QrKeyModule module,
      Provider<UserRepo> userRepoProvider, Provider<IdsApi> idsApiProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<SetBrightnessInteractorImpl> setBrightnessInteractorProvider,
      Provider<ExecutionThreads> executionThreadsProvider,
      Provider<BackNavigator> backNavigatorProvider, Provider<ErrorMap> errorMapProvider) {
    return new QrKeyModule_ProvideKeyPresenterFactory(module, userRepoProvider, idsApiProvider, qrCodeGeneratorProvider, setBrightnessInteractorProvider, executionThreadsProvider, backNavigatorProvider, errorMapProvider);
  }

  public static QrKeyPresenter provideKeyPresenter(QrKeyModule instance, UserRepo userRepo,
      IdsApi api, QrCodeGenerator interactor, SetBrightnessInteractorImpl setBrightness,
      ExecutionThreads threads, BackNavigator backNavigator, ErrorMap errorMap) {
    // Hands the arguments to the module unchanged and in the same order. Throws a
    // NullPointerException if the module returns no presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyPresenter(userRepo, api, interactor, setBrightness, threads, backNavigator, errorMap));
  }
}
