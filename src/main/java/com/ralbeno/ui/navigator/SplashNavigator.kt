/*
 * Restarts the app at the splash screen. NEW_TASK combined with CLEAR_TASK removes every activity
 * already in the task, so Back cannot return to them.
 */
package com.ralbeno.ui.navigator

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.launcher.splash.view.SplashActivity

class SplashNavigator(
    private val activity: Activity
) : Navigator {

    override fun navigate() {
        activity.startActivity(Intent(activity, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
    }
}
