package com.ralbeno.ui.navigator

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the system settings page of this app, where the user can grant a denied permission.
 */
class SettingsNavigator(
    private val activity: Activity
) : Navigator {

    override fun navigate() {
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null)))
    }
}
