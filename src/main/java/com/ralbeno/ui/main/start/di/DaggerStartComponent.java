/*
 * Assembles the start screen's presenter from a small dependency graph. The Builder collects a
 * StartModule, an optional UserModule and an AppGraph, and build() hands them to
 * StartComponentImpl. Its initialize wires providers in dependency order: SharedPreferences and
 * Gson taken from AppGraph feed UserPrefsRepo, the UserModule turns that into a UserRepo, and the
 * UserRepo plus ExecutionThreads feed StartModule's presenter factory. No dependency is resolved
 * until presenter() is called, and the presenter is then kept for the life of the component.
 */
package com.ralbeno.ui.main.start.di;

import android.content.SharedPreferences;

import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.user.UserModule;
import com.ralbeno.domain.user.UserModule_ProvideUserRepoFactory;
import com.ralbeno.domain.user.UserPrefsRepo;
import com.ralbeno.domain.user.UserPrefsRepo_Factory;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.ui.main.start.Start;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStartComponent {
  private DaggerStartComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class StartComponentImpl implements StartComponent {
    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<Gson> gsonProvider;

    private Provider<UserPrefsRepo> userPrefsRepoProvider;

    private Provider<UserRepo> provideUserRepoProvider;

    private Provider<ExecutionThreads> executionThreadsProvider;

    private Provider<Start.Presenter> providePresenterProvider;

    private final StartComponentImpl startComponentImpl = this;

    private StartComponentImpl(StartModule startModuleParam, UserModule userModuleParam,
        AppGraph appGraphParam) {
      initialize(startModuleParam, userModuleParam, appGraphParam);
    }

    /**
     * Order matters here: each provider is built from the ones assigned before it, so moving a
     * line above its inputs would pass null providers into the factories.
     */
    private void initialize(final StartModule startModuleParam, UserModule userModuleParam,
        final AppGraph appGraphParam) {
      this.sharedPreferencesProvider = new SharedPreferencesProvider(appGraphParam);
      this.gsonProvider = new GsonProvider(appGraphParam);
      this.userPrefsRepoProvider = UserPrefsRepo_Factory.create(sharedPreferencesProvider, gsonProvider);
      this.provideUserRepoProvider = UserModule_ProvideUserRepoFactory.create(userModuleParam, userPrefsRepoProvider);
      this.executionThreadsProvider = new ExecutionThreadsProvider(appGraphParam);
      // DoubleCheck memoizes the first presenter, so every presenter() call on one component
      // returns the same object; a new component gives a new presenter.
      this.providePresenterProvider = DoubleCheck.provider(StartModule_ProvidePresenterFactory.create(startModuleParam, provideUserRepoProvider, executionThreadsProvider));
    }

    @Override
    public Start.Presenter presenter() {
      return providePresenterProvider.get();
    }

    /**
     * Defers the AppGraph lookup until get(); a null from AppGraph throws NullPointerException
     * there instead of reaching UserPrefsRepo.
     */
    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final AppGraph appGraph;

      SharedPreferencesProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences());
      }
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final AppGraph appGraph;

      GsonProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(appGraph.gson());
      }
    }

    private static final class ExecutionThreadsProvider implements Provider<ExecutionThreads> {
      private final AppGraph appGraph;

      ExecutionThreadsProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public ExecutionThreads get() {
        return Preconditions.checkNotNullFromComponent(appGraph.executionThreads());
      }
    }
  }

  /**
   * Setters may be called in any order and repeated; the last value wins.
   */
  public static final class Builder {
    private StartModule startModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    /**
     * Null arguments are rejected immediately, so a null module fails at the setter rather than at
     * build().
     */
    public Builder startModule(StartModule startModuleParam) {
      this.startModule = Preconditions.checkNotNull(startModuleParam);
      return this;
    }

    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModuleParam) {
      Preconditions.checkNotNull(repositoryModuleParam);
      return this;
    }

    public Builder userModule(UserModule userModuleParam) {
      this.userModule = Preconditions.checkNotNull(userModuleParam);
      return this;
    }

    public Builder appGraph(AppGraph appGraphParam) {
      this.appGraph = Preconditions.checkNotNull(appGraphParam);
      return this;
    }

    /**
     * startModule and appGraph must have been set or build() throws IllegalStateException; only
     * userModule falls back to a fresh UserModule when left unset.
     */
    public StartComponent build() {
      Preconditions.checkBuilderRequirement(startModule, StartModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new StartComponentImpl(startModule, userModule, appGraph);
    }
  }
}
