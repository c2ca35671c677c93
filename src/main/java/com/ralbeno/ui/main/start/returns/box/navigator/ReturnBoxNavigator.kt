/*
 * Opens ReturnBoxActivity from the given activity whenever navigate is called, using an explicit
 * intent that carries no extras.
 */
package com.ralbeno.ui.main.start.returns.box.navigator

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.main.start.returns.box.view.ReturnBoxActivity
import com.ralbeno.ui.navigator.Navigator

class ReturnBoxNavigator(
    private val activity: Activity
) : Navigator {

    override fun navigate() {
        Intent(
            activity,
            ReturnBoxActivity::class.java
        ).let {
            activity.startActivity(it)
        }
    }
}
