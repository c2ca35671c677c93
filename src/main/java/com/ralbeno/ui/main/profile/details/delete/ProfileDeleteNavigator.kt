/*
 * Starts ProfileDeleteActivity from the given activity through an explicit Intent, leaving the
 * caller running beneath it.
 */
package com.ralbeno.ui.main.profile.details.delete

import android.app.Activity
import android.content.Intent

import com.ralbeno.ui.navigator.Navigator

class ProfileDeleteNavigator(private val activity: Activity) : Navigator {

    override fun navigate() {
        activity.startActivity(Intent(activity, ProfileDeleteActivity::class.java))
    }
}
