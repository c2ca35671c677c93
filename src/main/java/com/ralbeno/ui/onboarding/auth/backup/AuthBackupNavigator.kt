/*
 * Navigator that opens AuthBackupActivity from the given activity with an explicit intent, without
 * finishing the current activity.
 */
package com.ralbeno.ui.onboarding.auth.backup

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.onboarding.auth.backup.view.AuthBackupActivity

class AuthBackupNavigator(
  private val activity: Activity
) : Navigator {
  override fun navigate() {
    activity.startActivity(Intent(activity, AuthBackupActivity::class.java))
  }
}
