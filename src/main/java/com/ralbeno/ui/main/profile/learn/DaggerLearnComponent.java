/*
 * Wires the object graph behind the Learn screen's presenter with Dagger. The Builder collects
 * module instances and an AppGraph, rejects any missing required ones and hands them to
 * LearnComponentImpl, whose initialize links every Provider in dependency order.
 * SharedPreferences, Gson, ExecutionThreads, OpsApi and AuthErrorResolution come from AppGraph
 * through small adapter providers, and factories build the rest on demand. Only the presenter and
 * the card navigators are cached, so presenter() returns one instance for the life of a component.
 */
package com.ralbeno.ui.main.profile.learn;

import android.content.SharedPreferences;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideSupportedProcessesRepoFactory;
import com.ralbeno.domain.SupportedProcessesRepo;
import com.ralbeno.domain.user.UserData;
import com.ralbeno.domain.user.UserModule;
import com.ralbeno.domain.user.UserModule_ProvideUserDataFactory;
import com.ralbeno.domain.user.UserModule_ProvideUserFactory;
import com.ralbeno.domain.user.UserPrefsRepo;
import com.ralbeno.domain.user.UserPrefsRepo_Factory;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.error.ErrorModule;
import com.ralbeno.error.ErrorModule_ProvideErrorMapFactory;
import com.ralbeno.error.ErrorModule_ProvideErrorViewFactory;
import com.ralbeno.error.resolutions.AuthErrorResolution;
import com.ralbeno.error.resolutions.GenericErrorResolution;
import com.ralbeno.error.resolutions.GenericErrorResolution_Factory;
import com.ralbeno.error.resolutions.NoInternetErrorResolution;
import com.ralbeno.error.resolutions.NoInternetErrorResolution_Factory;
import com.ralbeno.error.resolutions.TimeoutErrorResolution;
import com.ralbeno.error.resolutions.TimeoutErrorResolution_Factory;
import com.ralbeno.ui.error.ErrorView;
import com.ralbeno.ui.main.connect.interactor.GetUserBoxesInteractor;
import com.ralbeno.ui.main.connect.interactor.GetUserBoxesInteractor_Factory;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The private constructor blocks instances, so builder() is the only entry point, and each build()
 * gives an independent component with its own cached presenter.
 */
public final class DaggerLearnComponent {
  private DaggerLearnComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and repeated, and the last value wins; passing null to any
   * setter throws NullPointerException at once rather than at build().
   */
  public static final class Builder {
    private LearnModule learnModule;

    private RepositoryModule repositoryModule;

    private ErrorModule errorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder learnModule(LearnModule learnModule) {
      this.learnModule = Preconditions.checkNotNull(learnModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    @Deprecated
    public Builder navigatorModule(NavigatorModule navigatorModule) {
      Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder errorModule(ErrorModule errorModule) {
      this.errorModule = Preconditions.checkNotNull(errorModule);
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

    /**
     * learnModule, errorModule and appGraph have no defaults, so build() throws
     * IllegalStateException naming the module class if any of them is unset; repositoryModule and
     * userModule fall back to instances from their no-argument constructors.
     */
    public LearnComponent build() {
      Preconditions.checkBuilderRequirement(learnModule, LearnModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new LearnComponentImpl(learnModule, repositoryModule, errorModule, userModule, appGraph);
    }
  }

  /**
   * Holds one Provider per binding; initialize, run from the constructor, assigns each field once.
   */
  private static final class LearnComponentImpl implements LearnComponent {
    private final LearnComponentImpl learnComponentImpl = this;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<Gson> gsonProvider;

    private Provider<UserData> provideUserDataProvider;

    private Provider<UserRepresentation> provideUserProvider;

    private Provider<ExecutionThreads> executionThreadsProvider;

    private Provider<OpsApi> opsApiProvider;

    private Provider<GetUserBoxesInteractor> getUserBoxesInteractorProvider;

    private Provider<ErrorView> provideErrorViewProvider;

    private Provider<Learn.CardNavigators> provideNavigatorsProvider;

    private Provider<ErrorMap> provideErrorMapProvider;

    private Provider<SupportedProcessesRepo> provideSupportedProcessesRepoProvider;

    private Provider<Learn.Presenter> providePresenterProvider;

    private Provider<UserPrefsRepo> userPrefsRepoProvider;

    private Provider<AuthErrorResolution> authErrorResolutionProvider;

    private Provider<NoInternetErrorResolution> noInternetErrorResolutionProvider;

    private Provider<TimeoutErrorResolution> timeoutErrorResolutionProvider;

    private Provider<GenericErrorResolution> genericErrorResolutionProvider;

    private LearnComponentImpl(LearnModule learnModuleParam,
        RepositoryModule repositoryModuleParam, ErrorModule errorModuleParam,
        UserModule userModuleParam, AppGraph appGraphParam) {

      initialize(learnModuleParam, repositoryModuleParam, errorModuleParam, userModuleParam, appGraphParam);

    }

    /**
     * Order matters here because each create stores the provider objects it receives, so a
     * provider must be assigned before it is passed on; moving provideErrorViewProvider below the
     * three resolution factories, for example, would hand them null and fail on first use.
     * Creating the providers builds nothing yet; objects are made only when presenter() triggers
     * get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LearnModule learnModuleParam,
        final RepositoryModule repositoryModuleParam, final ErrorModule errorModuleParam,
        final UserModule userModuleParam, final AppGraph appGraphParam) {
      this.sharedPreferencesProvider = new SharedPreferencesProvider(appGraphParam);
      this.gsonProvider = new GsonProvider(appGraphParam);
      // None of these are wrapped in DoubleCheck, so each get() walks the whole chain from
      // SharedPreferences and Gson again; in this graph the chain is reached only through the
      // cached presenter.
      this.userPrefsRepoProvider = UserPrefsRepo_Factory.create(sharedPreferencesProvider, gsonProvider);
      this.provideUserDataProvider = UserModule_ProvideUserDataFactory.create(userModuleParam, userPrefsRepoProvider);
      this.provideUserProvider = UserModule_ProvideUserFactory.create(userModuleParam, provideUserDataProvider);
      this.executionThreadsProvider = new ExecutionThreadsProvider(appGraphParam);
      this.opsApiProvider = new OpsApiProvider(appGraphParam);
      this.getUserBoxesInteractorProvider = GetUserBoxesInteractor_Factory.create(provideUserProvider, executionThreadsProvider, opsApiProvider);
      this.provideSupportedProcessesRepoProvider = RepositoryModule_ProvideSupportedProcessesRepoFactory.create(repositoryModuleParam, sharedPreferencesProvider, gsonProvider);
      // DoubleCheck keeps the first CardNavigators returned, so the module's provideNavigators
      // runs at most once per component.
      this.provideNavigatorsProvider = DoubleCheck.provider(LearnModule_ProvideNavigatorsFactory.create(learnModuleParam));
      this.authErrorResolutionProvider = new AuthErrorResolutionProvider(appGraphParam);
      this.provideErrorViewProvider = ErrorModule_ProvideErrorViewFactory.create(errorModuleParam);
      this.noInternetErrorResolutionProvider = NoInternetErrorResolution_Factory.create(provideErrorViewProvider);
      this.timeoutErrorResolutionProvider = TimeoutErrorResolution_Factory.create(provideErrorViewProvider);
      this.genericErrorResolutionProvider = GenericErrorResolution_Factory.create(provideErrorViewProvider);
      // The auth resolution comes from AppGraph, while the no-internet, timeout and generic
      // resolutions are built here around the ErrorView from ErrorModule.
      this.provideErrorMapProvider = ErrorModule_ProvideErrorMapFactory.create(errorModuleParam, authErrorResolutionProvider, noInternetErrorResolutionProvider, timeoutErrorResolutionProvider, genericErrorResolutionProvider);
      // The first presenter() call builds the presenter and all its dependencies; DoubleCheck then
      // returns that same instance on later calls, so presenter state survives across calls on one
      // component.
      this.providePresenterProvider = DoubleCheck.provider(LearnModule_ProvidePresenterFactory.create(learnModuleParam, getUserBoxesInteractorProvider, provideSupportedProcessesRepoProvider, executionThreadsProvider, provideNavigatorsProvider, provideErrorMapProvider));
    }

    /**
     * A null from any AppGraph accessor or module method surfaces here as NullPointerException on
     * the first call.
     */
    @Override
    public Learn.Presenter presenter() {
      return providePresenterProvider.get();
    }

    /**
     * Like the other adapters below, this calls the AppGraph accessor on every get() without
     * caching, so AppGraph's own scoping carries through; a null result throws
     * NullPointerException naming the component dependency.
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

    private static final class OpsApiProvider implements Provider<OpsApi> {
      private final AppGraph appGraph;

      OpsApiProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public OpsApi get() {
        return Preconditions.checkNotNullFromComponent(appGraph.opsApi());
      }
    }

    /**
     * Taken from AppGraph rather than built here, so unlike the other three resolutions this one
     * is not given the ErrorView from this component.
     */
    private static final class AuthErrorResolutionProvider implements Provider<AuthErrorResolution> {
      private final AppGraph appGraph;

      AuthErrorResolutionProvider(AppGraph appGraph) {
        this.appGraph = appGraph;
      }

      @Override
      public AuthErrorResolution get() {
        return Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution());
      }
    }
  }
}
