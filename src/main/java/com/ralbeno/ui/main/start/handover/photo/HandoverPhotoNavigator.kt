/*
 * Opens the handover photo screen as a new activity on top of the given one.
 */
package com.ralbeno.ui.main.start.handover.photo

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.navigator.Navigator

class HandoverPhotoNavigator(
    private val activity: Activity
) : Navigator {

    override fun navigate() {
        val intent = Intent(activity, HandoverPhotoActivity::class.java)
        activity.startActivity(intent)
    }
}
