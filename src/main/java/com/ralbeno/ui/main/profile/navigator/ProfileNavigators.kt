/*
 * Adapts nine injected navigators to the ProfilePresenter.Navigators contract, so the presenter
 * takes one dependency instead of nine. Each override returns the matching constructor-injected
 * instance, with no state or logic of its own. The constructor is annotated for injection, so the
 * dependency graph supplies every navigator. Callers pick a destination by method, then call
 * navigate() on the returned Navigator.
 */
package com.ralbeno.ui.main.profile.navigator

import com.ralbeno.ui.main.profile.bringmekey.navigator.RalbenoKeyNavigator
import com.ralbeno.ui.main.profile.details.navigator.ProfileDetailsNavigator
import com.ralbeno.ui.main.profile.feedback.FeedbackNavigator
import com.ralbeno.ui.main.profile.learn.navigator.LearnNavigator
import com.ralbeno.ui.main.profile.presenter.ProfilePresenter
import com.ralbeno.ui.main.profile.settings.ProfileSettingsNavigator
import com.ralbeno.ui.navigator.BrowserHelpNavigator
import com.ralbeno.ui.navigator.BrowserPrivacyPolicyNavigator
import com.ralbeno.ui.navigator.BrowserTermsNavigator
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.navigator.OnboardingNavigator

import javax.inject.Inject

/**
 * Broken down navigator dependencies of ProfilePresenter
 */
class ProfileNavigators @Inject constructor(
    private val profileDetailsNavigator: ProfileDetailsNavigator,
    private val profileSettingsNavigator: ProfileSettingsNavigator,
    private val ralbenoKeyNavigator: RalbenoKeyNavigator,
    private val browserHelpNavigator: BrowserHelpNavigator,
    private val feedbackNavigator: FeedbackNavigator,
    private val browserTermsNavigator: BrowserTermsNavigator,
    private val browserPrivacyPolicyNavigator: BrowserPrivacyPolicyNavigator,
    private val onboardingNavigator: OnboardingNavigator,
    private val learnNavigator: LearnNavigator
) : ProfilePresenter.Navigators {
    /**
     * Each accessor returns the same injected instance on every call and creates or caches nothing
     * here, so a navigator's lifetime is whatever the injector gave it. The user profile entry
     * maps to the profile details navigator, not the settings one.
     */
    override fun userProfile(): Navigator = profileDetailsNavigator
    override fun settings(): Navigator = profileSettingsNavigator
    override fun ralbenoKey(): Navigator = ralbenoKeyNavigator
    override fun userHelp(): Navigator = browserHelpNavigator
    override fun feedback(): Navigator = feedbackNavigator
    override fun terms(): Navigator = browserTermsNavigator
    override fun privacy(): Navigator = browserPrivacyPolicyNavigator
    override fun onboarding(): Navigator = onboardingNavigator
    override fun learn(): Navigator = learnNavigator
}
