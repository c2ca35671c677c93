package com.ralbeno.ui.main.profile.bringmekey.navigator

import android.app.Activity
import android.content.Intent

import com.ralbeno.ui.main.profile.bringmekey.RalbenoKeyActivity
import com.ralbeno.ui.navigator.Navigator

/**
 * Opens RalbenoKeyActivity on top of the given activity, which is not finished.
 */
class RalbenoKeyNavigator(private val activity: Activity) : Navigator {

    override fun navigate() {
        activity.startActivity(Intent(activity, RalbenoKeyActivity::class.java))
    }
}
