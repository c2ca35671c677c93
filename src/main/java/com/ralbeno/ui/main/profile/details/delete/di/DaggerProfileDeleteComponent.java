/*
 * Builds the profile-delete presenter from three modules supplied through a builder. The builder
 * stores each module after a null check, and build() requires all three before it creates the
 * private component. Each presenter() call then asks the navigator module for a feedback navigator
 * and a delete-confirm navigator and passes both to the delete module's presenter provider.
 * Nothing is cached, so every call produces a new presenter with its own navigators.
 */
package com.ralbeno.ui.main.profile.details.delete.di;

import com.ralbeno.di.AppGraph;
import com.ralbeno.ui.main.profile.details.delete.ProfileDelete;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideFeedbackNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideProfileDeleteConfirmNavigatorFactory;

import dagger.internal.Preconditions;

public final class DaggerProfileDeleteComponent {
  private DaggerProfileDeleteComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once and returns the same builder for chaining; calling a setter
   * twice keeps only the last module.
   */
  public static final class Builder {
    private ProfileDeleteModule profileDeleteModule;

    private NavigatorModule navigatorModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder profileDeleteModule(ProfileDeleteModule profileDeleteModule) {
      this.profileDeleteModule = Preconditions.checkNotNull(profileDeleteModule);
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

    public ProfileDeleteComponent build() {
      // Each check throws if its setter was never called, so all three modules are mandatory and
      // none is given a default instance.
      Preconditions.checkBuilderRequirement(profileDeleteModule, ProfileDeleteModule.class);
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new ProfileDeleteComponentImpl(profileDeleteModule, navigatorModule, appGraph);
    }
  }

  /**
   * Holds only the two modules that presenter() reads, and builds its result on demand rather than
   * at construction.
   */
  private static final class ProfileDeleteComponentImpl implements ProfileDeleteComponent {
    private final ProfileDeleteComponentImpl profileDeleteComponentImpl = this;

    private final ProfileDeleteModule profileDeleteModule;

    private final NavigatorModule navigatorModule;

    private ProfileDeleteComponentImpl(ProfileDeleteModule profileDeleteModuleParam,
        NavigatorModule navigatorModuleParam, AppGraph appGraphParam) {
      this.profileDeleteModule = profileDeleteModuleParam;
      this.navigatorModule = navigatorModuleParam;
    }

    @Override
    public ProfileDelete.Presenter presenter() {
      // The two navigator arguments are evaluated in order, feedback first, and come from the same
      // navigatorModule instance on every call.
      return ProfileDeleteModule_ProvidePresenterFactory.providePresenter(profileDeleteModule, NavigatorModule_ProvideFeedbackNavigatorFactory.provideFeedbackNavigator(navigatorModule), NavigatorModule_ProvideProfileDeleteConfirmNavigatorFactory.provideProfileDeleteConfirmNavigator(navigatorModule));
    }
  }
}
