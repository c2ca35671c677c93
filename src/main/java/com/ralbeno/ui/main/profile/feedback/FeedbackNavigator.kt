/*
 * Opens the feedback screen by starting FeedbackActivity from the given activity, with no extras
 * in the intent.
 */
package com.ralbeno.ui.main.profile.feedback

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.main.profile.feedback.view.FeedbackActivity
import com.ralbeno.ui.navigator.Navigator

class FeedbackNavigator(private val activity: Activity) : Navigator {

    override fun navigate() {
        activity.startActivity(Intent(activity, FeedbackActivity::class.java))
    }
}
