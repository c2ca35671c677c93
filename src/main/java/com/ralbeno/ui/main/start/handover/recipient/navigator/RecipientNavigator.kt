/*
 * Navigator that starts RecipientActivity from the held activity using an explicit Intent with no
 * extras.
 */
package com.ralbeno.ui.main.start.handover.recipient.navigator

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.main.start.handover.recipient.view.RecipientActivity
import com.ralbeno.ui.navigator.Navigator

class RecipientNavigator(private val activity: Activity) : Navigator {
    override fun navigate() {
        Intent(activity, RecipientActivity::class.java).let(activity::startActivity)
    }
}
