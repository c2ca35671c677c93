/*
 * Supplies ImageCropper objects through Dagger's Factory interface: each get call asks the
 * Activity provider for an Activity and constructs a fresh cropper around it, with no caching in
 * this class.
 */
package com.ralbeno.ui.utils.cropper;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageCropper_Factory implements Factory<ImageCropper> {
  private final Provider<Activity> activityProvider;

  public ImageCropper_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ImageCropper get() {
    return newInstance(activityProvider.get());
  }

  public static ImageCropper_Factory create(Provider<Activity> activityProvider) {
    return new ImageCropper_Factory(activityProvider);
  }

  public static ImageCropper newInstance(Activity activity) {
    return new ImageCropper(activity);
  }
}
