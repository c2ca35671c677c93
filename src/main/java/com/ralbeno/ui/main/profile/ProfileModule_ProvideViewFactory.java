/*
 * Wraps ProfileModule.provideView as a Dagger Factory, asking the module again on every get() with
 * no caching.
 */
package com.ralbeno.ui.main.profile;

import com.ralbeno.ui.main.profile.view.ProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideViewFactory implements Factory<ProfileView> {
  private final ProfileModule module;

  public ProfileModule_ProvideViewFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileView get() {
    return provideView(module);
  }

  public static ProfileModule_ProvideViewFactory create(ProfileModule module) {
    return new ProfileModule_ProvideViewFactory(module);
  }

  public static ProfileView provideView(ProfileModule instance) {
    // Throws NullPointerException if the module returns a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
