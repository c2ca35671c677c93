/*
 * Obtains ProfileRegisterNavigators from ProfileRegisterModule by supplying a camera/library
 * navigator and SharedPreferences. The instance form resolves both providers on each get(). The
 * static provideNavigators form is used directly by DaggerProfileRegisterComponent.
 */
package com.ralbeno.ui.onboarding.profile;

import android.content.SharedPreferences;

import com.ralbeno.ui.navigator.CameraOrLibraryNavigator;
import com.ralbeno.ui.onboarding.profile.navigator.ProfileRegisterNavigators;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRegisterModule_ProvideNavigatorsFactory implements Factory<ProfileRegisterNavigators> {
  private final ProfileRegisterModule module;

  private final Provider<CameraOrLibraryNavigator> cameraOrLibraryNavigatorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ProfileRegisterModule_ProvideNavigatorsFactory(ProfileRegisterModule module,
      Provider<CameraOrLibraryNavigator> cameraOrLibraryNavigatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.cameraOrLibraryNavigatorProvider = cameraOrLibraryNavigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ProfileRegisterNavigators get() {
    // Both providers are queried on every call, so the module's provider runs once per get().
    return provideNavigators(module, cameraOrLibraryNavigatorProvider.get(), sharedPreferencesProvider.get());
  }

  public static ProfileRegisterModule_ProvideNavigatorsFactory create(ProfileRegisterModule module,
      Provider<CameraOrLibraryNavigator> cameraOrLibraryNavigatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ProfileRegisterModule_ProvideNavigatorsFactory(module, cameraOrLibraryNavigatorProvider, sharedPreferencesProvider);
  }

  public static ProfileRegisterNavigators provideNavigators(ProfileRegisterModule instance,
      CameraOrLibraryNavigator cameraOrLibraryNavigator, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module's provideNavigators
    // returns null, so a null never reaches the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigators(cameraOrLibraryNavigator, sharedPreferences));
  }
}
