/*
 * Opens the handover summary screen by starting HandoverSummaryActivity from the given activity
 * with a plain intent that has no extras.
 */
package com.ralbeno.ui.main.start.handover.summary.navigator

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.main.start.handover.summary.HandoverSummaryActivity
import com.ralbeno.ui.navigator.Navigator

class HandoverSummaryNavigator(
    private val activity: Activity
) : Navigator {

    override fun navigate() {
        activity.startActivity(Intent(activity, HandoverSummaryActivity::class.java))
    }
}
