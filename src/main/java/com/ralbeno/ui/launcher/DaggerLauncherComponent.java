/*
 * Builds the launcher screen's presenter with Dagger. The Builder takes modules and an AppGraph.
 * NavigatorModule and AppGraph must be supplied, while LauncherModule, RepositoryModule and
 * UserModule fall back to default instances. launcherPresenter() assembles the presenter from a
 * user repository, token preferences, a cache-state flag repository and launcher navigators, all
 * backed by AppGraph's shared preferences and Gson. Nothing is cached between calls.
 */
package com.ralbeno.ui.launcher;

import com.ralbeno.data.repository.TokenPrefsRepos;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.CacheStateRepo;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideHideConnectToBoxMessageFlagFactory;
import com.ralbeno.domain.user.UserModule;
import com.ralbeno.domain.user.UserModule_ProvideUserRepoFactory;
import com.ralbeno.domain.user.UserPrefsRepo;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.ui.launcher.navigator.LauncherNavigators;
import com.ralbeno.ui.launcher.presenter.LauncherPresenter;
import com.ralbeno.ui.main.navigator.MainNavigator;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideActivityFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideMainNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideSplashNavigatorFactory;

import dagger.internal.Preconditions;

public final class DaggerLauncherComponent {
  private DaggerLauncherComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LauncherModule launcherModule;

    private NavigatorModule navigatorModule;

    private RepositoryModule repositoryModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder launcherModule(LauncherModule launcherModule) {
      // Each setter rejects null at once with NullPointerException; for the optional modules,
      // leaving the setter uncalled is how the default is chosen.
      this.launcherModule = Preconditions.checkNotNull(launcherModule);
      return this;
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    public LauncherComponent build() {
      if (launcherModule == null) {
        this.launcherModule = new LauncherModule();
      }
      // Unlike the other modules, NavigatorModule is never created here. build() throws
      // IllegalStateException when navigatorModule(...) was not called, just as it does for a
      // missing AppGraph.
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new LauncherComponentImpl(launcherModule, navigatorModule, repositoryModule, userModule, appGraph);
    }
  }

  /**
   * Keeps only the modules and AppGraph. Every private method builds a new object, so one
   * launcherPresenter() call reads shared preferences from AppGraph four times (user prefs, token
   * prefs, cache flag, main navigator) and Gson once.
   */
  private static final class LauncherComponentImpl implements LauncherComponent {
    private final LauncherComponentImpl launcherComponentImpl = this;

    private final UserModule userModule;

    private final AppGraph appGraph;

    private final NavigatorModule navigatorModule;

    private final LauncherModule launcherModule;

    private final RepositoryModule repositoryModule;

    private LauncherComponentImpl(LauncherModule launcherModuleParam,
        NavigatorModule navigatorModuleParam, RepositoryModule repositoryModuleParam,
        UserModule userModuleParam, AppGraph appGraphParam) {
      this.userModule = userModuleParam;
      this.appGraph = appGraphParam;
      this.navigatorModule = navigatorModuleParam;
      this.launcherModule = launcherModuleParam;
      this.repositoryModule = repositoryModuleParam;
    }

    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserRepo userRepo() {
      // UserRepo is produced by UserModule's provider method over a new UserPrefsRepo, so whatever
      // that method adds on top of the prefs repo applies here too.
      return UserModule_ProvideUserRepoFactory.provideUserRepo(userModule, userPrefsRepo());
    }

    private TokenPrefsRepos tokenPrefsRepos() {
      return new TokenPrefsRepos(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private CacheStateRepo namedCacheStateRepo() {
      // The CacheStateRepo handed to the presenter is the hide-connect-to-box-message flag from
      // RepositoryModule, built directly over shared preferences; the method name here is just
      // this component's label for it.
      return RepositoryModule_ProvideHideConnectToBoxMessageFlagFactory.provideHideConnectToBoxMessageFlag(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private MainNavigator mainNavigator() {
      return NavigatorModule_ProvideMainNavigatorFactory.provideMainNavigator(navigatorModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private LauncherNavigators launcherNavigators() {
      // The Activity and splash navigator come from NavigatorModule itself, not from AppGraph,
      // while the MainNavigator is built from shared preferences through the module's provider.
      return new LauncherNavigators(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule), mainNavigator(), NavigatorModule_ProvideSplashNavigatorFactory.provideSplashNavigator(navigatorModule));
    }

    @Override
    public LauncherPresenter launcherPresenter() {
      // Arguments must follow LauncherModule.providePresenter's order: user repo, token prefs,
      // cache-state flag, navigators.
      return LauncherModule_ProvidePresenterFactory.providePresenter(launcherModule, userRepo(), tokenPrefsRepos(), namedCacheStateRepo(), launcherNavigators());
    }
  }
}
