/*
 * Builds the onboarding component, which hands out the onboarding presenter. The builder needs
 * both an onboarding module and an app graph before build succeeds. Only the module is kept by the
 * component. Each presenter() call goes through the generated factory to the module, and nothing
 * is cached in between.
 */
package com.ralbeno.ui.onboarding;

import com.ralbeno.di.AppGraph;
import com.ralbeno.ui.onboarding.presenter.OnboardingPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOnboardingComponent {
  private DaggerOnboardingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OnboardingModule onboardingModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder onboardingModule(OnboardingModule onboardingModule) {
      // A null argument throws NullPointerException here at once, not later in build.
      this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    public OnboardingComponent build() {
      // If a setter was never called, build throws IllegalStateException naming that class, and
      // the module is checked first.
      Preconditions.checkBuilderRequirement(onboardingModule, OnboardingModule.class);
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new OnboardingComponentImpl(onboardingModule, appGraph);
    }
  }

  private static final class OnboardingComponentImpl implements OnboardingComponent {
    private final OnboardingModule onboardingModule;

    private final OnboardingComponentImpl onboardingComponentImpl = this;

    private OnboardingComponentImpl(OnboardingModule onboardingModuleParam,
        AppGraph appGraphParam) {
      this.onboardingModule = onboardingModuleParam;
    }

    @Override
    public OnboardingPresenter presenter() {
      // No scoping wrapper sits in front of this call, so every call returns whatever the module's
      // providePresenter returns at that moment.
      return OnboardingModule_ProvidePresenterFactory.providePresenter(onboardingModule);
    }
  }
}
