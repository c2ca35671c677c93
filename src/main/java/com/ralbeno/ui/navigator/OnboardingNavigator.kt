/*
 * Opens OnboardingActivity as the root of a brand-new task through the Navigator interface.
 */
package com.ralbeno.ui.navigator

import android.content.Context
import android.content.Intent
import com.ralbeno.ui.onboarding.views.OnboardingActivity
import javax.inject.Inject

class OnboardingNavigator @Inject constructor(
    private val context: Context
) : Navigator {
  override fun navigate() {
    context.startActivity(Intent(context, OnboardingActivity::class.java).apply {
      // CLEAR_TASK combined with NEW_TASK drops the existing back stack, so Back cannot return to
      // earlier screens.
      flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    })
  }
}
