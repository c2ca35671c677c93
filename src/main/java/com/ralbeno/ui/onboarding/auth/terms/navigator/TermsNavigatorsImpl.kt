/*
 * Maps each terms-screen destination to an injected navigator: onboarding, profile registration
 * and main for home. Each call returns the injected instance rather than creating a navigator.
 */
package com.ralbeno.ui.onboarding.auth.terms.navigator

import com.ralbeno.ui.main.navigator.MainNavigator
import com.ralbeno.ui.navigator.OnboardingNavigator
import com.ralbeno.ui.navigator.ProfileRegisterNavigator

import javax.inject.Inject

class TermsNavigatorsImpl @Inject constructor(
    private val onboardingNavigator: OnboardingNavigator,
    private val profileRegisterNavigator: ProfileRegisterNavigator,
    private val mainNavigator: MainNavigator
) : TermsNavigators {
    override fun onboarding() = onboardingNavigator
    override fun registerProfile() = profileRegisterNavigator
    override fun home() = mainNavigator
}
