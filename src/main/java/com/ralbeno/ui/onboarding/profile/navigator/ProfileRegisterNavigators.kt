/*
 * Supplies the profile-registration presenter's navigators, with the auth navigation inherited
 * from AuthNavigatorsImpl, which also receives the activity and shared preferences.
 */
package com.ralbeno.ui.onboarding.profile.navigator

import android.app.Activity
import android.content.SharedPreferences

import com.ralbeno.ui.navigator.CameraOrLibraryNavigator
import com.ralbeno.ui.navigator.SettingsNavigator
import com.ralbeno.ui.onboarding.auth.navigator.AuthNavigatorsImpl
import com.ralbeno.ui.onboarding.profile.presenter.ProfileRegisterPresenter

class ProfileRegisterNavigators(
    private val activity: Activity,
    private val cameraOrLibraryNavigator: CameraOrLibraryNavigator,
    sharedPreferences: SharedPreferences
)
    : AuthNavigatorsImpl(activity, sharedPreferences), ProfileRegisterPresenter.Navigators {


    /**
     * A new SettingsNavigator is built on every call, while camera() returns the same injected
     * instance each time.
     */
    override fun settings(): SettingsNavigator {
        return SettingsNavigator(activity)
    }

    override fun camera(): CameraOrLibraryNavigator {
        return cameraOrLibraryNavigator
    }
}
