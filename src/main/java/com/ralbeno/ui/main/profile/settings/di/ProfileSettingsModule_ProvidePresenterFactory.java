/*
 * Adapts the module's providePresenter method to Dagger's Factory interface for
 * ProfileSettings.Presenter. The module instance is held directly, and the seven dependencies
 * arrive as providers. get resolves each provider once and forwards the values to the static
 * providePresenter, which the component also calls directly with arguments it has already built.
 */
package com.ralbeno.ui.main.profile.settings.di;

import android.content.SharedPreferences;

import com.ralbeno.api.com.ComApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.profile.interactor.UserProfileApiPutInteractor;
import com.ralbeno.ui.main.profile.settings.ProfileSettings;
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileSettingsModule_ProvidePresenterFactory implements Factory<ProfileSettings.Presenter> {
  /**
   * Held directly rather than through a provider, so every get call uses the same module instance.
   */
  private final ProfileSettingsModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<UserProfileApiPutInteractor> userProfileApiPutInteractorProvider;

  private final Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider;

  private final Provider<ComApi> comApiProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  private final Provider<ErrorMap> errorMapProvider;

  public ProfileSettingsModule_ProvidePresenterFactory(ProfileSettingsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserRepo> userRepoProvider,
      Provider<UserProfileApiPutInteractor> userProfileApiPutInteractorProvider,
      Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider,
      Provider<ComApi> comApiProvider, Provider<ExecutionThreads> executionThreadsProvider,
      Provider<ErrorMap> errorMapProvider) {
    // The module and providers are stored as given. A null one only surfaces when get or
    // providePresenter uses it.
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userRepoProvider = userRepoProvider;
    this.userProfileApiPutInteractorProvider = userProfileApiPutInteractorProvider;
    this.changeLanguageInteractorProvider = changeLanguageInteractorProvider;
    this.comApiProvider = comApiProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.errorMapProvider = errorMapProvider;
  }

  /**
   * Providers are resolved in parameter order on each call and nothing is cached, so every get
   * returns the result of a fresh providePresenter call.
   */
  @Override
  public ProfileSettings.Presenter get() {
    return providePresenter(module, sharedPreferencesProvider.get(), userRepoProvider.get(), userProfileApiPutInteractorProvider.get(), changeLanguageInteractorProvider.get(), comApiProvider.get(), executionThreadsProvider.get(), errorMapProvider.get());
  }

  /**
   * Static entry point that only wraps its arguments. No provider is queried until get runs.
   */
  public static ProfileSettingsModule_ProvidePresenterFactory create(
      ProfileSettingsModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<UserProfileApiPutInteractor> userProfileApiPutInteractorProvider,
      Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider,
      Provider<ComApi> comApiProvider, Provider<ExecutionThreads> executionThreadsProvider,
      Provider<ErrorMap> errorMapProvider) {
    return new ProfileSettingsModule_ProvidePresenterFactory(module, sharedPreferencesProvider, userRepoProvider, userProfileApiPutInteractorProvider, changeLanguageInteractorProvider, comApiProvider, executionThreadsProvider, errorMapProvider);
  }

  /**
   * Shared by get and by direct callers such as the component. It passes arguments through
   * unchanged, so their order must match the module method.
   */
  public static ProfileSettings.Presenter providePresenter(ProfileSettingsModule instance,
      SharedPreferences sharedPreferences, UserRepo userRepo,
      UserProfileApiPutInteractor userProfileApiPutInteractor,
      ChangeLanguageInteractor changeLanguageInteractor, ComApi comApi,
      ExecutionThreads executionThreads, ErrorMap errorMap) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(sharedPreferences, userRepo, userProfileApiPutInteractor, changeLanguageInteractor, comApi, executionThreads, errorMap));
  }
}
