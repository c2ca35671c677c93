/*
 * Supplies a CameraOrLibraryNavigator, which NavigatorModule builds from an OutputPhotoInteractor
 * and a Resources object. The factory stores the module with one Provider for each input. get()
 * resolves both and forwards them to the static provideCameraOrLibraryNavigator, which can also be
 * called directly when both inputs are already at hand.
 */
package com.ralbeno.ui.navigator;

import com.ralbeno.core.Resources;
import com.ralbeno.ui.utils.OutputPhotoInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigatorModule_ProvideCameraOrLibraryNavigatorFactory implements Factory<CameraOrLibraryNavigator> {
  private final NavigatorModule module;

  private final Provider<OutputPhotoInteractor> outputPhotoInteractorProvider;

  private final Provider<Resources> resourcesProvider;

  public NavigatorModule_ProvideCameraOrLibraryNavigatorFactory(NavigatorModule module,
      Provider<OutputPhotoInteractor> outputPhotoInteractorProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.outputPhotoInteractorProvider = outputPhotoInteractorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CameraOrLibraryNavigator get() {
    // The OutputPhotoInteractor is resolved before Resources, matching the module method's
    // parameter order. Both are fetched again on every call.
    return provideCameraOrLibraryNavigator(module, outputPhotoInteractorProvider.get(), resourcesProvider.get());
  }

  public static NavigatorModule_ProvideCameraOrLibraryNavigatorFactory create(
      NavigatorModule module, Provider<OutputPhotoInteractor> outputPhotoInteractorProvider,
      Provider<Resources> resourcesProvider) {
    return new NavigatorModule_ProvideCameraOrLibraryNavigatorFactory(module, outputPhotoInteractorProvider, resourcesProvider);
  }

  public static CameraOrLibraryNavigator provideCameraOrLibraryNavigator(NavigatorModule module,
      OutputPhotoInteractor outputPhotoInteractor, Resources resources) {
    // A null return from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideCameraOrLibraryNavigator(outputPhotoInteractor, resources));
  }
}
