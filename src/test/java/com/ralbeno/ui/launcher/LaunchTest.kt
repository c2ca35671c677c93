package com.ralbeno.ui.launcher

import android.view.View
import android.widget.TextView
import com.ralbeno.AppTest
import com.ralbeno.R
import com.ralbeno.ui.launcher.splash.view.SplashActivity
import com.ralbeno.ui.launcher.view.LauncherActivity
import com.ralbeno.ui.onboarding.views.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LaunchTest : AppTest() {

    @Test
    fun freshInstallLandsOnTheIntroSlides() {
        launch<LauncherActivity>()
        next<SplashActivity>()
        val onboarding = next<OnboardingActivity>()

        val title = onboarding.getString(R.string.onboarding_receive_title)
        val shown = ArrayList<View>()
        onboarding.window.decorView.findViewsWithText(shown, title, View.FIND_VIEWS_WITH_TEXT)
        assertTrue("intro slide '$title' is shown", shown.any { it.isShown })
        assertEquals(View.VISIBLE, onboarding.findViewById<TextView>(R.id.onboardingSignInBtn).visibility)
    }
}
