/*
 * Bundles three navigators supplied by the caller with the shared auth navigation inherited from
 * AuthNavigatorsImpl. The result presenter gets its back, backup and support routes from one
 * object.
 */
package com.ralbeno.ui.onboarding.auth.result.navigator

import android.app.Activity
import android.content.SharedPreferences
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.onboarding.auth.navigator.AuthNavigatorsImpl
import com.ralbeno.ui.onboarding.auth.result.presenter.AuthResultPresenter

/**
 * The activity and preferences only go to the AuthNavigatorsImpl constructor. Each accessor below
 * returns its stored instance unchanged.
 */
class ResultNavigators(
    activity: Activity,
    private val backNavigator: Navigator,
    private val supportNavigator: Navigator,
    private val authBackupNavigator: Navigator,
    sharedPreferences: SharedPreferences
) : AuthNavigatorsImpl(activity, sharedPreferences), AuthResultPresenter.Navigators {

    override fun back(): Navigator = backNavigator

    override fun authBackup(): Navigator = authBackupNavigator

    override fun support(): Navigator = supportNavigator

}
