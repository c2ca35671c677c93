/*
 * Sends the user back to a fresh MainActivity task. It first saves the page to open in shared
 * preferences, then puts a show-snackbar flag and a message resource id into the launch intent as
 * extras, which MainActivity reads back through the getter extensions.
 */
package com.ralbeno.ui.main.home.navigator

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import com.ralbeno.ui.main.navigator.MainNavigators
import com.ralbeno.ui.main.view.MainActivity
import com.ralbeno.ui.navigator.Navigator

class BackWithSnackbarNavigator
constructor(
    private val activity: Activity,
    private val pageName: MainNavigators.MainPageName,
    private val sharedPreferences: SharedPreferences,
    private val messageResourceId: Int
) : Navigator {

    override fun navigate() {
        Intent(activity, MainActivity::class.java).apply {
            // New task plus clear task drops every activity in the current task, so the back stack
            // starts from MainActivity.
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // Store working page in shared preferences
            sharedPreferences
                .edit()
                .putString("EXTRA_PAGE_KEY", pageName.name)
                .apply()
            // Set Show snackbar
            setShowSnackBar(
                true
            )
            // The receiver here is the Intent, so this call and the one above store extras rather
            // than acting on an activity.
            setMessageResourceId(
                messageResourceId
            )
            activity.startActivity(this)
            activity.finish()
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    companion object {
        const val EXTRA_SHOW_SNACK_BAR = "EXTRA_SHOW_SNACK_BAR"

        const val EXTRA_MESSAGE_RESOURCE_ID = "EXTRA_MESSAGE_RESOURCE_ID"
    }
}
