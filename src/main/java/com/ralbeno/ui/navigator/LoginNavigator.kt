/*
 * Restarts at OnboardingActivity in a new task that clears every existing activity, passing 3
 * under the Onboarding.currentSlideIndex key. NEW_TASK also allows starting from a non-activity
 * context.
 */
package com.ralbeno.ui.navigator

import android.content.Context
import android.content.Intent
import com.ralbeno.ui.onboarding.views.OnboardingActivity

class LoginNavigator(
    private val context: Context
) : Navigator {

    override fun navigate() = context.run {
        val intent = Intent(context, OnboardingActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("Onboarding.currentSlideIndex", 3)
        }
        context.startActivity(intent)
    }
}
