/*
 * Assembles the image viewer's Dagger component. Callers obtain a Builder, supply an
 * ImageViewerModule and an AppGraph, then call build(). build() checks that both were set and
 * returns an implementation whose presenter() asks the module's factory for a presenter. No
 * presenter is cached, so each presenter() call goes back to the module.
 */
package com.ralbeno.ui.main.home.photo;

import com.ralbeno.di.AppGraph;

import dagger.internal.Preconditions;

public final class DaggerImageViewerComponent {
  private DaggerImageViewerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ImageViewerModule imageViewerModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder imageViewerModule(ImageViewerModule imageViewerModule) {
      // A null argument fails here with a NullPointerException. build() therefore reports a
      // missing module only when this setter was never called.
      this.imageViewerModule = Preconditions.checkNotNull(imageViewerModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    public ImageViewerComponent build() {
      // Both setters must have run before build(). Otherwise checkBuilderRequirement throws
      // IllegalStateException naming the missing class, and no component is created.
      Preconditions.checkBuilderRequirement(imageViewerModule, ImageViewerModule.class);
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new ImageViewerComponentImpl(imageViewerModule, appGraph);
    }
  }

  private static final class ImageViewerComponentImpl implements ImageViewerComponent {
    private final ImageViewerModule imageViewerModule;

    private final ImageViewerComponentImpl imageViewerComponentImpl = this;

    private ImageViewerComponentImpl(ImageViewerModule imageViewerModule,
        AppGraph appGraphParam) {
      this.imageViewerModule = imageViewerModule;
    }

    @Override
    public ImageViewer.Presenter presenter() {
      // Delegates to the static factory method, which calls the module and fails if the module
      // returns null.
      return ImageViewerModule_ProvideImageViewerPresenterFactory.provideImageViewerPresenter(imageViewerModule);
    }
  }
}
