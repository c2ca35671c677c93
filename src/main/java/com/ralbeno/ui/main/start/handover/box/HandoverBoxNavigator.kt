/*
 * Navigator that opens HandoverBoxActivity from the given activity with an explicit intent that
 * carries no extras.
 */
package com.ralbeno.ui.main.start.handover.box

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.navigator.Navigator

class HandoverBoxNavigator(
    private val activity: Activity
) : Navigator {

    override fun navigate() =
        activity.startActivity(Intent(activity, HandoverBoxActivity::class.java))
}
