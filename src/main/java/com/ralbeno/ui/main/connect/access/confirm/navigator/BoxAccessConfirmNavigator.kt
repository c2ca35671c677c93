/*
 * Opens the confirm screen with the box access model carried as an intent extra, then finishes the
 * calling activity so the back stack no longer holds it.
 */
package com.ralbeno.ui.main.connect.access.confirm.navigator

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.main.connect.access.BoxAccessModel
import com.ralbeno.ui.main.connect.access.confirm.BoxAccessConfirmActivity
import com.ralbeno.ui.navigator.Navigator

class BoxAccessConfirmNavigator(
    private val activity: Activity,
    private val boxAccessModel: BoxAccessModel
) : Navigator {

    override fun navigate() {
        val intent = Intent(activity, BoxAccessConfirmActivity::class.java)
        intent.setAccessModel(boxAccessModel)
        activity.startActivity(intent)
        activity.finish()
    }

    companion object {
        /**
         * This key is shared by the helpers that write and read the intent extra.
         */
        const val EXTRA_BOX_ACCESS = "EXTRA_BOX_ACCESS"
    }
}
