/*
 * Produces TermsNavigatorsImpl objects through dagger's Factory interface by combining three
 * navigators: onboarding, profile registration and main. The constructor or create stores the
 * providers. get() resolves all three on each call, and newInstance passes them by position to the
 * implementation's constructor. The result is a new object per call, holding whatever navigators
 * the providers return at that moment.
 */
package com.ralbeno.ui.onboarding.auth.terms.navigator;

import com.ralbeno.ui.main.navigator.MainNavigator;
import com.ralbeno.ui.navigator.OnboardingNavigator;
import com.ralbeno.ui.navigator.ProfileRegisterNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsNavigatorsImpl_Factory implements Factory<TermsNavigatorsImpl> {
  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  private final Provider<ProfileRegisterNavigator> profileRegisterNavigatorProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  public TermsNavigatorsImpl_Factory(
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<ProfileRegisterNavigator> profileRegisterNavigatorProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.profileRegisterNavigatorProvider = profileRegisterNavigatorProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public TermsNavigatorsImpl get() {
    // Resolution runs onboarding, then profile register, then main; a throwing provider stops the
    // ones after it.
    return newInstance(
        onboardingNavigatorProvider.get(),
        profileRegisterNavigatorProvider.get(),
        mainNavigatorProvider.get());
  }

  /**
   * Static equivalent of the constructor. Unlike a holder-based factory, it creates a new instance
   * on each call.
   */
  public static TermsNavigatorsImpl_Factory create(
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<ProfileRegisterNavigator> profileRegisterNavigatorProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    return new TermsNavigatorsImpl_Factory(
        onboardingNavigatorProvider, profileRegisterNavigatorProvider, mainNavigatorProvider);
  }

  /**
   * Builds directly from already resolved navigators, without touching any provider.
   */
  public static TermsNavigatorsImpl newInstance(
      OnboardingNavigator onboardingNavigator,
      ProfileRegisterNavigator profileRegisterNavigator,
      MainNavigator mainNavigator) {
    return new TermsNavigatorsImpl(onboardingNavigator, profileRegisterNavigator, mainNavigator);
  }
}
