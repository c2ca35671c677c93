/*
 * Adapts ProfileModule.providePresenter to Dagger's Factory interface. It stores the module and
 * five dependency providers, and each get() resolves all five and passes them to the module
 * method, rejecting a null result.
 */
package com.ralbeno.ui.main.profile;

import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.notifications.registrar.IFcmRegistrar;
import com.ralbeno.ui.main.profile.navigator.ProfileNavigators;
import com.ralbeno.ui.main.profile.presenter.ProfilePresenter;
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor;
import com.ralbeno.utils.formatters.UserImageUri;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvidePresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileModule module;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<IFcmRegistrar> fcmRegistrarProvider;

  private final Provider<UserImageUri> userImageUriProvider;

  private final Provider<ProfileNavigators> profileNavigatorsProvider;

  public ProfileModule_ProvidePresenterFactory(ProfileModule module,
      Provider<UserRepo> userRepoProvider, Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<IFcmRegistrar> fcmRegistrarProvider,
      Provider<UserImageUri> userImageUriProvider,
      Provider<ProfileNavigators> profileNavigatorsProvider) {
    this.module = module;
    this.userRepoProvider = userRepoProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.fcmRegistrarProvider = fcmRegistrarProvider;
    this.userImageUriProvider = userImageUriProvider;
    this.profileNavigatorsProvider = profileNavigatorsProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Dependencies are fetched in parameter order on every call, so each get() asks every provider
    // again and returns whatever presenter the module hands back. The component wraps this factory
    // in DoubleCheck so that this happens only once.
    return providePresenter(module, userRepoProvider.get(), logoutInteractorProvider.get(), fcmRegistrarProvider.get(), userImageUriProvider.get(), profileNavigatorsProvider.get());
  }

  /**
   * Called by the component's initialize. It only stores the providers and resolves none of them.
   */
  public static ProfileModule_ProvidePresenterFactory create(ProfileModule module,
      Provider<UserRepo> userRepoProvider, Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<IFcmRegistrar> fcmRegistrarProvider,
      Provider<UserImageUri> userImageUriProvider,
      Provider<ProfileNavigators> profileNavigatorsProvider) {
    return new ProfileModule_ProvidePresenterFactory(module, userRepoProvider, logoutInteractorProvider, fcmRegistrarProvider, userImageUriProvider, profileNavigatorsProvider);
  }

  /**
   * Lets a caller build the presenter directly when the dependencies are already resolved, without
   * a factory instance.
   */
  public static ProfilePresenter providePresenter(ProfileModule instance, UserRepo userRepo,
      LogoutInteractor logoutInteractor, IFcmRegistrar fcmRegistrar, UserImageUri userImageUri,
      ProfileNavigators navigators) {
    // checkNotNullFromProvides throws NullPointerException if ProfileModule.providePresenter
    // returns null, so this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(userRepo, logoutInteractor, fcmRegistrar, userImageUri, navigators));
  }
}
