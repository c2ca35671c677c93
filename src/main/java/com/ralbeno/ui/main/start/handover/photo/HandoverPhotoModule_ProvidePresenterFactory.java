/*
 * Adapts HandoverPhotoModule.providePresenter to the Factory interface, holding the module and
 * five providers for the presenter's inputs. get() fetches an OutputPhotoInteractor, HandoverRepo,
 * camera-or-library navigator, settings navigator and ErrorMap from those providers, in that
 * order. It passes them to the static providePresenter. The component skips the factory instance
 * and calls that static method with objects it builds itself.
 */
package com.ralbeno.ui.main.start.handover.photo;

import com.ralbeno.domain.HandoverRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.navigator.CameraOrLibraryNavigator;
import com.ralbeno.ui.navigator.SettingsNavigator;
import com.ralbeno.ui.utils.OutputPhotoInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandoverPhotoModule_ProvidePresenterFactory implements Factory<HandoverPhotoPresenter> {
  private final HandoverPhotoModule module;

  private final Provider<OutputPhotoInteractor> outputPhotoInteractorProvider;

  private final Provider<HandoverRepo> handoverRepoProvider;

  private final Provider<CameraOrLibraryNavigator> cameraOrLibraryNavigatorProvider;

  private final Provider<SettingsNavigator> settingsNavigatorProvider;

  private final Provider<ErrorMap> errorMapProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public HandoverPhotoModule_ProvidePresenterFactory(HandoverPhotoModule module,
      Provider<OutputPhotoInteractor> outputPhotoInteractorProvider,
      Provider<HandoverRepo> handoverRepoProvider,
      Provider<CameraOrLibraryNavigator> cameraOrLibraryNavigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider, Provider<ErrorMap> errorMapProvider) {

    this.module = module;
    this.outputPhotoInteractorProvider = outputPhotoInteractorProvider;
    this.handoverRepoProvider = handoverRepoProvider;
    this.cameraOrLibraryNavigatorProvider = cameraOrLibraryNavigatorProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
    this.errorMapProvider = errorMapProvider;
  }

  /**
   * Every provider is queried again on each call, so repeated calls may yield new inputs and a new
   * presenter, depending on the providers.
   */
  @Override
  public HandoverPhotoPresenter get() {
    return providePresenter(module, outputPhotoInteractorProvider.get(), handoverRepoProvider.get(), cameraOrLibraryNavigatorProvider.get(), settingsNavigatorProvider.get(), errorMapProvider.get());
  }

  /**
   * Does the same as the constructor, offered as a static entry point.
   */
  public static HandoverPhotoModule_ProvidePresenterFactory create(HandoverPhotoModule module,
      Provider<OutputPhotoInteractor> outputPhotoInteractorProvider,
      Provider<HandoverRepo> handoverRepoProvider,
      Provider<CameraOrLibraryNavigator> cameraOrLibraryNavigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider, Provider<ErrorMap> errorMapProvider) {
    return new HandoverPhotoModule_ProvidePresenterFactory(module, outputPhotoInteractorProvider, handoverRepoProvider, cameraOrLibraryNavigatorProvider, settingsNavigatorProvider, errorMapProvider);
  }

  /**
   * Rejects a null result from the module method with an exception, so callers never see a null
   * presenter.
   */
  public static HandoverPhotoPresenter providePresenter(HandoverPhotoModule instance,
      OutputPhotoInteractor outputPhotoInteractor, HandoverRepo handoverRepo,
      CameraOrLibraryNavigator cameraOrLibraryNavigator, SettingsNavigator settingsNavigator,
      ErrorMap errorMap) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(outputPhotoInteractor, handoverRepo, cameraOrLibraryNavigator, settingsNavigator, errorMap));
  }
}
