/*
 * Navigators for the magic-link screen: all navigation comes from AuthNavigatorsImpl, built from
 * the activity and shared preferences, while this class only adds MagicLinkPresenter.Navigators.
 */
package com.ralbeno.ui.launcher.magiclink.navigator

import android.app.Activity
import android.content.SharedPreferences

import com.ralbeno.ui.launcher.magiclink.presenter.MagicLinkPresenter
import com.ralbeno.ui.onboarding.auth.navigator.AuthNavigatorsImpl

class MagicLinkNavigators(activity: Activity, sharedPreferences: SharedPreferences) :
        AuthNavigatorsImpl(activity, sharedPreferences), MagicLinkPresenter.Navigators
