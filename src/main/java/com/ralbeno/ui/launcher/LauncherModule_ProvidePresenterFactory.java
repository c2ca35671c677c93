/*
 * Adapts LauncherModule's presenter provider method to Dagger's Factory interface. The instance
 * form holds the module and one Provider per argument and resolves them all on each get(). The
 * static providePresenter() is the shared path that calls the module and enforces a non-null
 * result, and DaggerLauncherComponent calls it directly without a factory instance.
 */
package com.ralbeno.ui.launcher;

import com.ralbeno.data.repository.TokenPrefsRepos;
import com.ralbeno.domain.CacheStateRepo;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.ui.launcher.navigator.LauncherNavigators;
import com.ralbeno.ui.launcher.presenter.LauncherPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LauncherModule_ProvidePresenterFactory implements Factory<LauncherPresenter> {
  private final LauncherModule module;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<TokenPrefsRepos> tokenPrefsReposProvider;

  /**
   * Holds the cache-state flag provider; the field name follows the module method's parameter
   * name, not the CacheStateRepo type.
   */
  private final Provider<CacheStateRepo> hideConnectToBoxMessageFlagProvider;

  private final Provider<LauncherNavigators> launcherNavigatorsProvider;

  public LauncherModule_ProvidePresenterFactory(LauncherModule module,
      Provider<UserRepo> userRepoProvider, Provider<TokenPrefsRepos> tokenPrefsReposProvider,
      Provider<CacheStateRepo> hideConnectToBoxMessageFlagProvider,
      Provider<LauncherNavigators> launcherNavigatorsProvider) {
    this.module = module;
    this.userRepoProvider = userRepoProvider;
    this.tokenPrefsReposProvider = tokenPrefsReposProvider;
    this.hideConnectToBoxMessageFlagProvider = hideConnectToBoxMessageFlagProvider;
    this.launcherNavigatorsProvider = launcherNavigatorsProvider;
  }

  @Override
  public LauncherPresenter get() {
    // All four providers are resolved in order (user repo, token prefs, flag, navigators) on every
    // call, and the module's method runs again each time.
    return providePresenter(module, userRepoProvider.get(), tokenPrefsReposProvider.get(), hideConnectToBoxMessageFlagProvider.get(), launcherNavigatorsProvider.get());
  }

  public static LauncherModule_ProvidePresenterFactory create(LauncherModule module,
      Provider<UserRepo> userRepoProvider, Provider<TokenPrefsRepos> tokenPrefsReposProvider,
      Provider<CacheStateRepo> hideConnectToBoxMessageFlagProvider,
      Provider<LauncherNavigators> launcherNavigatorsProvider) {
    return new LauncherModule_ProvidePresenterFactory(module, userRepoProvider, tokenPrefsReposProvider, hideConnectToBoxMessageFlagProvider, launcherNavigatorsProvider);
  }

  public static LauncherPresenter providePresenter(LauncherModule instance, UserRepo userRepo,
      TokenPrefsRepos tokenPrefsRepos, CacheStateRepo hideConnectToBoxMessageFlag,
      LauncherNavigators navigators) {
    // checkNotNullFromProvides throws NullPointerException if the module's providePresenter
    // returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(userRepo, tokenPrefsRepos, hideConnectToBoxMessageFlag, navigators));
  }
}
