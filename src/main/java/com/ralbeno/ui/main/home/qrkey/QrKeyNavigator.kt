/*
 * Opens the QR key screen from the current activity and swaps the default window animation for a
 * fade in and out.
 */
package com.ralbeno.ui.main.home.qrkey

import android.app.Activity
import android.content.Intent
import com.ralbeno.R
import com.ralbeno.ui.main.home.qrkey.view.QrKeyActivity
import com.ralbeno.ui.navigator.Navigator
import javax.inject.Inject

class QrKeyNavigator @Inject constructor(
    private val activity: Activity
) : Navigator {

    override fun navigate() {
        activity.startActivity(Intent(activity, QrKeyActivity::class.java))
        // This must follow startActivity directly, as it sets the animation for the transition
        // just started.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
