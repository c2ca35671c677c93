/*
 * Factory for the onboarding presenter that forwards to the module. Both the instance get and the
 * static providePresenter end in the same module call, so a component can use either path without
 * holding a factory object.
 */
package com.ralbeno.ui.onboarding;

import com.ralbeno.ui.onboarding.presenter.OnboardingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingModule_ProvidePresenterFactory implements Factory<com.ralbeno.ui.onboarding.presenter.OnboardingPresenter> {
  private final OnboardingModule module;

  public OnboardingModule_ProvidePresenterFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public OnboardingPresenter get() {
    return providePresenter(module);
  }

  public static OnboardingModule_ProvidePresenterFactory create(OnboardingModule module) {
    return new OnboardingModule_ProvidePresenterFactory(module);
  }

  public static OnboardingPresenter providePresenter(OnboardingModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
