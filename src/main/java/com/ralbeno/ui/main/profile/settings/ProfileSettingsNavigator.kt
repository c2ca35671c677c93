/*
 * Opens the profile settings activity from the given activity with an explicit intent.
 */
package com.ralbeno.ui.main.profile.settings

import android.app.Activity
import android.content.Intent

import com.ralbeno.ui.navigator.Navigator

class ProfileSettingsNavigator(
    private val activity: Activity
) : Navigator {
    override fun navigate() {
        activity.startActivity(Intent(activity, ProfileSettingsActivity::class.java))
    }
}
