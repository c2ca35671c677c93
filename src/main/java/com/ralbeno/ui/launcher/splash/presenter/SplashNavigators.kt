/*
 * Reuses the auth navigation behaviour of AuthNavigatorsImpl, built from an Activity and
 * SharedPreferences, as the splash screen's SplashPresenter.Navigators.
 */
package com.ralbeno.ui.launcher.splash.presenter

import android.app.Activity
import android.content.SharedPreferences

import com.ralbeno.ui.onboarding.auth.navigator.AuthNavigatorsImpl

class SplashNavigators(
    activity: Activity,
    sharedPreferences: SharedPreferences
) : AuthNavigatorsImpl(activity, sharedPreferences), SplashPresenter.Navigators
