/*
 * Navigator that opens VerifyActivity from the activity it holds, using a plain intent with no
 * extras or flags.
 */
package com.ralbeno.ui.onboarding.verify

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.onboarding.verify.view.VerifyActivity

class VerifyNavigator(private val activity: Activity) : Navigator {

    override fun navigate() = activity.startActivity(Intent(activity, VerifyActivity::class.java))

}
