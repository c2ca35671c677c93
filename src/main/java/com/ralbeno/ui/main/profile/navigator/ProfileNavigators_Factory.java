/*
 * Builds ProfileNavigators objects for Dagger from nine navigator providers, one for each
 * navigator the profile screen can hand off to. create wraps the providers in a factory, get pulls
 * one navigator from each provider and passes them to newInstance, and newInstance calls the
 * ProfileNavigators constructor. The factory holds only the providers, so each get call builds a
 * fresh ProfileNavigators. Whether the navigators inside it are shared depends on each provider.
 */
package com.ralbeno.ui.main.profile.navigator;

import com.ralbeno.ui.main.profile.bringmekey.navigator.RalbenoKeyNavigator;
import com.ralbeno.ui.main.profile.details.navigator.ProfileDetailsNavigator;
import com.ralbeno.ui.main.profile.feedback.FeedbackNavigator;
import com.ralbeno.ui.main.profile.learn.navigator.LearnNavigator;
import com.ralbeno.ui.main.profile.settings.ProfileSettingsNavigator;
import com.ralbeno.ui.navigator.BrowserHelpNavigator;
import com.ralbeno.ui.navigator.BrowserPrivacyPolicyNavigator;
import com.ralbeno.ui.navigator.BrowserTermsNavigator;
import com.ralbeno.ui.navigator.OnboardingNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileNavigators_Factory implements Factory<ProfileNavigators> {
  /**
   * There is one provider per constructor argument of ProfileNavigators. All are final and set
   * once, so a factory instance stays bound to a single set of providers for its whole life.
   */
  private final Provider<ProfileDetailsNavigator> profileDetailsNavigatorProvider;

  private final Provider<ProfileSettingsNavigator> profileSettingsNavigatorProvider;

  private final Provider<RalbenoKeyNavigator> ralbenoKeyNavigatorProvider;

  private final Provider<BrowserHelpNavigator> browserHelpNavigatorProvider;

  private final Provider<FeedbackNavigator> feedbackNavigatorProvider;

  private final Provider<BrowserTermsNavigator> browserTermsNavigatorProvider;

  private final Provider<BrowserPrivacyPolicyNavigator> browserPrivacyPolicyNavigatorProvider;

  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  private final Provider<LearnNavigator> learnNavigatorProvider;

  public ProfileNavigators_Factory(
      Provider<ProfileDetailsNavigator> profileDetailsNavigatorProvider,
      Provider<ProfileSettingsNavigator> profileSettingsNavigatorProvider,
      Provider<RalbenoKeyNavigator> ralbenoKeyNavigatorProvider,
      Provider<BrowserHelpNavigator> browserHelpNavigatorProvider,
      Provider<FeedbackNavigator> feedbackNavigatorProvider,
      Provider<BrowserTermsNavigator> browserTermsNavigatorProvider,
      Provider<BrowserPrivacyPolicyNavigator> browserPrivacyPolicyNavigatorProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<LearnNavigator> learnNavigatorProvider) {
    // Providers are stored as given, with no null check. A null provider only fails later, with a
    // NullPointerException when get calls it.
    this.profileDetailsNavigatorProvider = profileDetailsNavigatorProvider;
    this.profileSettingsNavigatorProvider = profileSettingsNavigatorProvider;
    this.ralbenoKeyNavigatorProvider = ralbenoKeyNavigatorProvider;
    this.browserHelpNavigatorProvider = browserHelpNavigatorProvider;
    this.feedbackNavigatorProvider = feedbackNavigatorProvider;
    this.browserTermsNavigatorProvider = browserTermsNavigatorProvider;
    this.browserPrivacyPolicyNavigatorProvider = browserPrivacyPolicyNavigatorProvider;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.learnNavigatorProvider = learnNavigatorProvider;
  }

  /**
   * Providers are queried left to right in constructor order, once each per call, and nothing is
   * cached here. Every call therefore creates a new ProfileNavigators, and if any provider throws,
   * no object is built.
   */
  @Override
  public ProfileNavigators get() {
    return newInstance(profileDetailsNavigatorProvider.get(), profileSettingsNavigatorProvider.get(), ralbenoKeyNavigatorProvider.get(), browserHelpNavigatorProvider.get(), feedbackNavigatorProvider.get(), browserTermsNavigatorProvider.get(), browserPrivacyPolicyNavigatorProvider.get(), onboardingNavigatorProvider.get(), learnNavigatorProvider.get());
  }

  /**
   * Static entry point that wraps the nine providers without resolving them. No navigator is
   * created until get is called.
   */
  public static ProfileNavigators_Factory create(
      Provider<ProfileDetailsNavigator> profileDetailsNavigatorProvider,
      Provider<ProfileSettingsNavigator> profileSettingsNavigatorProvider,
      Provider<RalbenoKeyNavigator> ralbenoKeyNavigatorProvider,
      Provider<BrowserHelpNavigator> browserHelpNavigatorProvider,
      Provider<FeedbackNavigator> feedbackNavigatorProvider,
      Provider<BrowserTermsNavigator> browserTermsNavigatorProvider,
      Provider<BrowserPrivacyPolicyNavigator> browserPrivacyPolicyNavigatorProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<LearnNavigator> learnNavigatorProvider) {
    return new ProfileNavigators_Factory(profileDetailsNavigatorProvider, profileSettingsNavigatorProvider, ralbenoKeyNavigatorProvider, browserHelpNavigatorProvider, feedbackNavigatorProvider, browserTermsNavigatorProvider, browserPrivacyPolicyNavigatorProvider, onboardingNavigatorProvider, learnNavigatorProvider);
  }

  /**
   * Builds ProfileNavigators from ready navigator instances without going through providers, so
   * callers that already hold the navigators can use it directly. get delegates here, so both
   * paths construct the object the same way. Arguments are passed through by position, so their
   * order must match the ProfileNavigators constructor.
   */
  public static ProfileNavigators newInstance(
      ProfileDetailsNavigator profileDetailsNavigator,
      ProfileSettingsNavigator profileSettingsNavigator,
      RalbenoKeyNavigator ralbenoKeyNavigator,
      BrowserHelpNavigator browserHelpNavigator,
      FeedbackNavigator feedbackNavigator,
      BrowserTermsNavigator browserTermsNavigator,
      BrowserPrivacyPolicyNavigator browserPrivacyPolicyNavigator,
      OnboardingNavigator onboardingNavigator,
      LearnNavigator learnNavigator) {
    return new ProfileNavigators(profileDetailsNavigator, profileSettingsNavigator, ralbenoKeyNavigator, browserHelpNavigator, feedbackNavigator, browserTermsNavigator, browserPrivacyPolicyNavigator, onboardingNavigator, learnNavigator);
  }
}
