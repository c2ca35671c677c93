/*
 * Assembles the Learn detail screen's component. The Builder requires a LearnDetailModule and an
 * AppGraph. It creates a default RepositoryModule if none was given, and it checks NavigatorModule
 * and UserModule for null but then discards them. The implementation keeps no providers: each
 * presenter() call builds a SupportedProcessesRepo from the AppGraph's shared preferences and
 * Gson, then calls the module's presenter factory with it.
 */
package com.ralbeno.ui.main.learn.detail;

import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideSupportedProcessesRepoFactory;
import com.ralbeno.domain.SupportedProcessesRepo;
import com.ralbeno.domain.user.UserModule;
import com.ralbeno.ui.navigator.NavigatorModule;

import dagger.internal.Preconditions;

public final class DaggerLearnDetailComponent {
  private DaggerLearnDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LearnDetailModule learnDetailModule;

    private RepositoryModule repositoryModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder learnDetailModule(LearnDetailModule learnDetailModule) {
      this.learnDetailModule = Preconditions.checkNotNull(learnDetailModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     * It is safe to remove this call.
     */
    @Deprecated
    public Builder navigatorModule(NavigatorModule navigatorModule) {
      Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     * It is safe to remove this call.
     */
    @Deprecated
    public Builder userModule(UserModule userModule) {
      Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    public LearnDetailComponent build() {
      Preconditions.checkBuilderRequirement(learnDetailModule, LearnDetailModule.class);
      // RepositoryModule is optional for callers because a default instance is constructed here.
      // The two modules checked around it have no such fallback and must be supplied.
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new LearnDetailComponentImpl(learnDetailModule, repositoryModule, appGraph);
    }
  }

  private static final class LearnDetailComponentImpl implements LearnDetailComponent {
    private final RepositoryModule repositoryModule;

    private final AppGraph appGraph;

    private final LearnDetailComponentImpl learnDetailComponentImpl = this;

    private final LearnDetailModule learnDetailModule;

    private LearnDetailComponentImpl(LearnDetailModule learnDetailModuleParam,
        RepositoryModule repositoryModuleParam, AppGraph appGraphParam) {
      this.learnDetailModule = learnDetailModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.appGraph = appGraphParam;

    }

    /**
     * Nothing is cached here. Every call reads sharedPreferences() and gson() from the AppGraph
     * again, and checkNotNullFromComponent throws if the AppGraph returns null for either.
     */
    private SupportedProcessesRepo supportedProcessesRepo() {
      return RepositoryModule_ProvideSupportedProcessesRepoFactory.provideSupportedProcessesRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    @Override
    public LearnDetail.Presenter presenter() {
      // supportedProcessesRepo() runs on each call, so the repository factory is invoked again
      // every time a presenter is requested.
      return LearnDetailModule_ProvidePresenterFactory.providePresenter(learnDetailModule, supportedProcessesRepo());
    }
  }
}
