/*
 * Opens the recipient search screen from the given activity by starting RecipientSearchActivity
 * with an explicit intent, and replaces the default screen transition with a fade-in and fade-out
 * animation.
 */
package com.ralbeno.ui.main.start.handover.recipient.search.navigator

import android.app.Activity
import android.content.Intent
import com.ralbeno.R
import com.ralbeno.ui.main.start.handover.recipient.search.view.RecipientSearchActivity
import com.ralbeno.ui.navigator.Navigator

class RecipientSearchNavigator(private val activity: Activity) : Navigator {

    override fun navigate() {
        activity.startActivity(Intent(activity, RecipientSearchActivity::class.java))
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
