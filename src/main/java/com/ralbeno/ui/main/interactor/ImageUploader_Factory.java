/*
 * Supplies ImageUploader instances to Dagger: each get() call takes an OpsApi from the stored
 * provider and passes it to the uploader's constructor through newInstance, and create simply
 * wraps the constructor.
 */
package com.ralbeno.ui.main.interactor;

import com.ralbeno.api.ops.OpsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUploader_Factory implements Factory<ImageUploader> {
  private final Provider<OpsApi> opsApiProvider;

  public ImageUploader_Factory(Provider<OpsApi> opsApiProvider) {
    this.opsApiProvider = opsApiProvider;
  }

  @Override
  public ImageUploader get() {
    return newInstance(opsApiProvider.get());
  }

  public static ImageUploader_Factory create(
      javax.inject.Provider<com.ralbeno.api.ops.OpsApi> opsApiProvider) {
    return new ImageUploader_Factory(opsApiProvider);
  }

  public static ImageUploader newInstance(OpsApi opsApi) {
    return new ImageUploader(opsApi);
  }
}
