/*
 * Builds the auth flow's navigators on the given activity, creating a new instance on every call;
 * the class is open, so subclasses may override any destination.
 */
package com.ralbeno.ui.onboarding.auth.navigator

import android.app.Activity
import android.content.SharedPreferences
import com.ralbeno.ui.main.navigator.MainNavigator
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.navigator.OnboardingNavigator
import com.ralbeno.ui.navigator.OnboardingTermsNavigator
import com.ralbeno.ui.navigator.ProfileRegisterNavigator

open class AuthNavigatorsImpl(
    private val activity: Activity,
    private val sharedPreferences: SharedPreferences
) : AuthNavigators {
    /**
     * Only the home navigator also receives the shared preferences.
     */
    override fun home(): Navigator = MainNavigator(activity, sharedPreferences)
    override fun terms(): Navigator = OnboardingTermsNavigator(activity)
    override fun noAuth(): Navigator = OnboardingNavigator(activity)
    override fun register(): Navigator = ProfileRegisterNavigator(activity)
}
