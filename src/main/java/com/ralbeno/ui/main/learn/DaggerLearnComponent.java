/*
 * Assembles the Learn screen's component. Callers obtain a Builder, must supply both a LearnModule
 * and an AppGraph, and build() returns a LearnComponentImpl. The implementation wires the
 * navigators and the presenter once in initialize. Each module factory is wrapped in DoubleCheck,
 * so each value is created at most once per component and reused afterwards.
 */
package com.ralbeno.ui.main.learn;

import com.ralbeno.di.AppGraph;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLearnComponent {
  private DaggerLearnComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LearnModule learnModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder learnModule(LearnModule learnModule) {
      this.learnModule = Preconditions.checkNotNull(learnModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    public LearnComponent build() {
      // build() throws IllegalStateException if either setter was skipped. Passing null to a
      // setter fails earlier, with a NullPointerException.
      Preconditions.checkBuilderRequirement(learnModule, LearnModule.class);
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new LearnComponentImpl(learnModule, appGraph);
    }
  }

  private static final class LearnComponentImpl implements LearnComponent {
    private final LearnComponentImpl learnComponentImpl = this;

    private Provider<Learn.Navigators> provideNavigatorsProvider;

    private Provider<Learn.Presenter> providePresenterProvider;

    private LearnComponentImpl(LearnModule learnModule, AppGraph appGraph) {
      initialize(learnModule, appGraph);
    }

    private void initialize(final LearnModule learnModule, final AppGraph appGraph) {
      // Navigators must be set up first because the presenter factory takes this provider. With
      // DoubleCheck, the presenter and any other consumer receive the same Navigators instance.
      this.provideNavigatorsProvider = DoubleCheck.provider(LearnModule_ProvideNavigatorsFactory.create(learnModule));
      this.providePresenterProvider = DoubleCheck.provider(LearnModule_ProvidePresenterFactory.create(learnModule, provideNavigatorsProvider));
    }

    @Override
    public Learn.Presenter presenter() {
      // Returns the same presenter on every call for the life of this component.
      return providePresenterProvider.get();
    }
  }
}
