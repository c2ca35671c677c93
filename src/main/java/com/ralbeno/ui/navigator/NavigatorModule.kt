/*
 * Dagger module that binds navigator types to the single Activity passed into its constructor.
 * Each provider builds a new navigator around that activity. Most need nothing else, while the
 * main, camera-or-library and browser privacy/terms navigators also take collaborators that Dagger
 * resolves from the rest of the graph. No provider carries a scope annotation, so each injection
 * site receives a fresh instance rather than a shared one. A separate module instance is needed
 * for each activity, because the activity is fixed at construction.
 */
package com.ralbeno.ui.navigator

import android.app.Activity
import com.ralbeno.core.Resources
import com.ralbeno.ui.main.home.navigator.HomeNavigators
import com.ralbeno.ui.main.navigator.MainNavigator
import com.ralbeno.ui.main.profile.bringmekey.navigator.RalbenoKeyNavigator
import com.ralbeno.ui.main.profile.details.delete.ProfileDeleteNavigator
import com.ralbeno.ui.main.profile.details.delete.confirm.ProfileDeleteConfirmNavigator
import com.ralbeno.ui.main.profile.details.navigator.ProfileDetailsNavigator
import com.ralbeno.ui.main.profile.feedback.FeedbackNavigator
import com.ralbeno.ui.main.profile.learn.navigator.LearnNavigator
import com.ralbeno.ui.main.profile.settings.ProfileSettingsNavigator
import com.ralbeno.ui.onboarding.auth.backup.AuthBackupNavigator
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor
import com.ralbeno.ui.onboarding.verify.VerifyNavigator
import com.ralbeno.ui.utils.OutputPhotoInteractor
import dagger.Module
import dagger.Provides
import android.content.SharedPreferences

@Module
class NavigatorModule(private val activity: Activity) {
  /**
   * Exposes the constructor activity as an Activity binding, so other providers and injected
   * classes in the graph receive this same instance.
   */
  @Provides
  fun provideActivity(): Activity = activity

  @Provides
  fun provideEmailResultNavigator(): EmailResultNavigator = EmailResultNavigator(activity)

  @Provides
  fun providePhoneResultNavigator(): PhoneResultNavigator = PhoneResultNavigator(activity)

  /**
   * There is no explicit return type, so Dagger keys this binding on the inferred type,
   * AuthBackupNavigator; changing the constructor call changes what can be injected.
   */
  @Provides
  fun provideAuthBackupNavigator() = AuthBackupNavigator(activity)

  @Provides
  fun provideEmailSupportNavigator(): EmailSupportNavigator = EmailSupportNavigator(activity)

  /**
   * SharedPreferences is resolved from the component graph and passed in alongside the activity.
   */
  @Provides
  fun provideMainNavigator(
    sharedPreferences: SharedPreferences
  ): MainNavigator = MainNavigator(activity, sharedPreferences)

  @Provides
  fun provideOnboardingNavigator(): OnboardingNavigator = OnboardingNavigator(activity)

  @Provides
  fun provideLoginNavigator(): LoginNavigator = LoginNavigator(activity)

  @Provides
  fun provideOnboardingTermsNavigator(): OnboardingTermsNavigator = OnboardingTermsNavigator(activity)

  @Provides
  fun provideProfileRegisterNavigator(): ProfileRegisterNavigator = ProfileRegisterNavigator(activity)

  @Provides
  fun provideVerifyNavigator(): VerifyNavigator = VerifyNavigator(activity)

  /**
   * Besides the activity, this navigator needs the photo output interactor and the app Resources,
   * both injected by Dagger.
   */
  @Provides
  fun provideCameraOrLibraryNavigator(
    outputPhotoInteractor: OutputPhotoInteractor,
    resources: Resources
  ): CameraOrLibraryNavigator =
    CameraOrLibraryNavigator(activity, outputPhotoInteractor, resources)

  @Provides
  fun provideSettingsNavigator(): SettingsNavigator = SettingsNavigator(activity)

  @Provides
  fun provideSplashNavigator(): SplashNavigator = SplashNavigator(activity)

  @Provides
  fun provideHomeNavigators(): HomeNavigators = HomeNavigators(activity)

  @Provides
  fun provideRalbenoKeyNavigator(): RalbenoKeyNavigator = RalbenoKeyNavigator(activity)

  @Provides
  fun provideProfileDeleteNavigator(): ProfileDeleteNavigator = ProfileDeleteNavigator(activity)

  @Provides
  fun provideProfileDeleteConfirmNavigator(): ProfileDeleteConfirmNavigator =
    ProfileDeleteConfirmNavigator(activity)

  @Provides
  fun provideSearchResultNavigator(): SearchResultNavigator =
    SearchResultNavigator(activity)

  @Provides
  fun provideFeedbackNavigator(): FeedbackNavigator = FeedbackNavigator(activity)

  @Provides
  fun provideLearnNavigator(): LearnNavigator = LearnNavigator(activity)

  @Provides
  fun provideProfileDetailsNavigator(): ProfileDetailsNavigator = ProfileDetailsNavigator(activity)

  @Provides
  fun provideProfileSettingsNavigator(): ProfileSettingsNavigator = ProfileSettingsNavigator(activity)

  @Provides
  fun provideBrowserHelpNavigator(): BrowserHelpNavigator =
    BrowserHelpNavigator(activity)

  /**
   * The privacy-policy and terms navigators both receive the ChangeLanguageInteractor in addition
   * to the activity.
   */
  @Provides
  fun provideBrowserPrivacyPolicyNavigator(
    changeLanguageInteractor: ChangeLanguageInteractor
  ): BrowserPrivacyPolicyNavigator =
    BrowserPrivacyPolicyNavigator(activity, changeLanguageInteractor)

  @Provides
  fun provideBrowserTermsNavigator(
    changeLanguageInteractor: ChangeLanguageInteractor
  ): BrowserTermsNavigator =
    BrowserTermsNavigator(activity, changeLanguageInteractor)
}
