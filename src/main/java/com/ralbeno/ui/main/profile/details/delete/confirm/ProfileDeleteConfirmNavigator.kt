/*
 * Opens the delete-confirmation screen from the given activity with a plain explicit intent and no
 * extras.
 */
package com.ralbeno.ui.main.profile.details.delete.confirm

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.navigator.Navigator

class ProfileDeleteConfirmNavigator(private val activity: Activity) : Navigator {

    override fun navigate() {
        val intent = Intent(activity, ProfileDeleteConfirmActivity::class.java)
        activity.startActivity(intent)
    }
}
