/*
 * Wraps ImageViewerModule.provideImageViewerPresenter() as a Dagger Factory. Both get() and the
 * static provideImageViewerPresenter end in that module call, and the image viewer component calls
 * the static form directly.
 */
package com.ralbeno.ui.main.home.photo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageViewerModule_ProvideImageViewerPresenterFactory implements Factory<ImageViewer.Presenter> {
  private final ImageViewerModule module;

  public ImageViewerModule_ProvideImageViewerPresenterFactory(ImageViewerModule module) {
    this.module = module;
  }

  @Override
  public ImageViewer.Presenter get() {
    return provideImageViewerPresenter(module);
  }

  public static ImageViewerModule_ProvideImageViewerPresenterFactory create(
      ImageViewerModule module) {
    return new ImageViewerModule_ProvideImageViewerPresenterFactory(module);
  }

  public static ImageViewer.Presenter provideImageViewerPresenter(ImageViewerModule instance) {
    // A null result from the module method raises a NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideImageViewerPresenter());
  }
}
