/*
 * Opens the profile details screen by starting ProfileDetailsActivity from the held activity.
 */
package com.ralbeno.ui.main.profile.details.navigator

import android.app.Activity
import android.content.Intent

import com.ralbeno.ui.main.profile.details.view.ProfileDetailsActivity
import com.ralbeno.ui.navigator.Navigator

class ProfileDetailsNavigator(private val activity: Activity) : Navigator {

    override fun navigate() {
        // The explicit intent carries no extras.
        activity.startActivity(
                Intent(activity, ProfileDetailsActivity::class.java)
        )
    }

}
