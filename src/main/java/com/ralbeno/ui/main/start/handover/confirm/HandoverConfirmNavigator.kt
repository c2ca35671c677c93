/*
 * Opens the handover confirmation screen from the given activity with an intent that carries no
 * extras.
 */
package com.ralbeno.ui.main.start.handover.confirm

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.navigator.Navigator

class HandoverConfirmNavigator(
    private val activity: Activity
) : Navigator {

    override fun navigate() {
        activity.startActivity(Intent(activity, HandoverConfirmActivity::class.java))
    }
}
