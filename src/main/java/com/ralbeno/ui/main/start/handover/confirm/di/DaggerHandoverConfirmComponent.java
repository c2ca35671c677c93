/*
 * Assembles the handover-confirm presenter from modules and an AppGraph gathered by a Builder.
 * build() checks that the confirm module, navigator module and AppGraph were set, uses a new
 * RepositoryModule when none was given, and passes all four to the private implementation. Each
 * presenter() call builds a fresh HandoverRepo from the graph's shared preferences and Gson, and a
 * fresh MainNavigator from the same preferences. It then hands both to the static provider method
 * of HandoverConfirmModule_ProvidePresenterFactory. Nothing is cached, so two calls produce
 * separately built objects.
 */
package com.ralbeno.ui.main.start.handover.confirm.di;

import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.HandoverRepo;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideHandoverRepoFactory;
import com.ralbeno.ui.main.navigator.MainNavigator;
import com.ralbeno.ui.main.start.handover.confirm.HandoverConfirm;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideMainNavigatorFactory;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerHandoverConfirmComponent {
  private DaggerHandoverConfirmComponent() {
  }

  // This is the only way to obtain a Builder, because the outer constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  private static final class HandoverConfirmComponentImpl implements HandoverConfirmComponent {
    private final HandoverConfirmComponentImpl handoverConfirmComponentImpl = this;

    private final AppGraph appGraph;

    private final HandoverConfirmModule handoverConfirmModule;

    private final RepositoryModule repositoryModule;

    private final NavigatorModule navigatorModule;

    private HandoverConfirmComponentImpl(HandoverConfirmModule handoverConfirmModuleParam,
        RepositoryModule repositoryModuleParam, NavigatorModule navigatorModuleParam,
        AppGraph appGraphParam) {

      this.handoverConfirmModule = handoverConfirmModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.appGraph = appGraphParam;
      this.navigatorModule = navigatorModuleParam;
    }

    /**
     * Reads sharedPreferences() and gson() from the graph on every call. A null from either makes
     * checkNotNullFromComponent throw instead of passing null into the repository module.
     */
    private HandoverRepo handoverRepo() {
      return RepositoryModule_ProvideHandoverRepoFactory.provideHandoverRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private MainNavigator mainNavigator() {
      return NavigatorModule_ProvideMainNavigatorFactory.provideMainNavigator(navigatorModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    /**
     * The repository and navigator passed here are new objects on every call, and they are built
     * in argument order: repository first, then navigator.
     */
    @Override
    public HandoverConfirm.Presenter presenter() {
      return HandoverConfirmModule_ProvidePresenterFactory.providePresenter(handoverConfirmModule, handoverRepo(), mainNavigator());
    }
  }

  public static final class Builder {
    private HandoverConfirmModule handoverConfirmModule;

    private RepositoryModule repositoryModule;

    private NavigatorModule navigatorModule;

    private AppGraph appGraph;

    private Builder() {
    }

    /**
     * Each setter rejects null at once, so build() only reports a module as missing when its
     * setter was never called.
     */
    public Builder handoverConfirmModule(HandoverConfirmModule handoverConfirmModule) {
      this.handoverConfirmModule = Preconditions.checkNotNull(handoverConfirmModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    /**
     * RepositoryModule is the only optional module. The other three must have been set or the
     * requirement check throws, while a missing repository module is replaced by a default
     * instance.
     */
    public HandoverConfirmComponent build() {
      Preconditions.checkBuilderRequirement(handoverConfirmModule, HandoverConfirmModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new HandoverConfirmComponentImpl(handoverConfirmModule, repositoryModule, navigatorModule, appGraph);
    }
  }
}
