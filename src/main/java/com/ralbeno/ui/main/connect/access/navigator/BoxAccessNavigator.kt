/*
 * Opens BoxAccessActivity for a result, carrying the box-access model in the intent's extras.
 */
package com.ralbeno.ui.main.connect.access.navigator

import android.app.Activity
import android.content.Intent

import com.ralbeno.ui.main.connect.access.BoxAccessActivity
import com.ralbeno.ui.main.connect.access.BoxAccessModel
import com.ralbeno.ui.navigator.Navigator

class BoxAccessNavigator(
    private val activity: Activity,
    private val boxAccessModel: BoxAccessModel
) : Navigator {

    override fun navigate() {
        activity.startActivityForResult(
            Intent(activity, BoxAccessActivity::class.java).apply {
                // Stored under EXTRA_BOX_ACCESS through the accessModel extension, which the
                // opened activity reads back.
                accessModel = boxAccessModel
            },
            REQUEST_CODE_BOX_ACCESS
        )
    }

    companion object {

        /**
         * Returned with the activity result so the caller can tell this request apart.
         */
        const val REQUEST_CODE_BOX_ACCESS = 42

        const val EXTRA_BOX_ACCESS = "EXTRA_BOX_ACCESS"
    }
}
