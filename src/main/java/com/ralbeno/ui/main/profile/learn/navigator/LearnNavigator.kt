/*
 * Navigator that opens LearnActivity from the given activity with a plain intent, with no
 * transition options or flags.
 */
package com.ralbeno.ui.main.profile.learn.navigator

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.main.profile.learn.view.LearnActivity
import com.ralbeno.ui.navigator.Navigator

class LearnNavigator constructor(
    private val activity: Activity
) : Navigator {

    override fun navigate() {
        Intent(activity, LearnActivity::class.java).apply {
            activity.startActivity(this)
        }
    }

}
