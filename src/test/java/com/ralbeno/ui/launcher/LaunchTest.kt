/*
 * Checks where a launch lands, following each activity the app asks for with next() and
 * nextIntent(). A fresh install goes through the splash screen to onboarding. A signed-in launch
 * goes to the main screen after fetching the profile again. A link carrying sign-in data opens the
 * main screen, and a link without it reaches the splash screen after Branch gives up.
 */
package com.ralbeno.ui.launcher

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ralbeno.App
import com.ralbeno.AppTest
import com.ralbeno.R
import com.ralbeno.domain.user.UserPrefsRepo
import com.ralbeno.ui.launcher.splash.view.SplashActivity
import com.ralbeno.ui.launcher.view.LauncherActivity
import com.ralbeno.ui.main.view.MainActivity
import com.ralbeno.ui.onboarding.views.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class LaunchTest : AppTest() {

    @Test
    fun freshInstallLandsOnTheIntroSlides() {
        launch<LauncherActivity>()
        next<SplashActivity>()
        // A fresh install has no stored tokens, so the splash screen opens onboarding.
        val onboarding = next<OnboardingActivity>()

        val title = onboarding.getString(R.string.onboarding_receive_title)
        val shown = ArrayList<View>()
        onboarding.window.decorView.findViewsWithText(shown, title, View.FIND_VIEWS_WITH_TEXT)
        // A match counts only if the view and every ancestor are visible.
        assertTrue("intro slide '$title' is shown", shown.any { it.isShown })
        assertEquals(View.VISIBLE, onboarding.findViewById<TextView>(R.id.onboardingSignInBtn).visibility)
    }

    @Test
    fun aSignedInLaunchRestoresTheSessionFromTheStandIn() {
        val user = signIn()
        // The name is changed on the backend after signIn stored the profile, so the later check
        // proves the launch fetched the profile again.
        backend.user(user.id).firstName = "Augusta"

        launch<LauncherActivity>()
        next<SplashActivity>()

        // Reads where the splash screen sends the user without starting MainActivity.
        assertEquals(MainActivity::class.java.name, nextIntent().component!!.className)
        assertEquals("Augusta", UserPrefsRepo(App.container.sharedPreferences(), App.container.gson()).get().user.firstName)
    }

    @Test
    fun aLinkWhileSignedInOpensMain() {
        signIn()
        // Started through the same link intent Android would deliver, with the user already signed
        // in.
        start<LauncherActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("ralbeno://app.ralbeno.example/?secret=123456&userId=u1")))
        assertEquals(MainActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun aLinkWithoutMagicLinkDataGoesThroughBranchToTheSplash() {
        start<LauncherActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("ralbeno://app.ralbeno.example/offer")))
        // Branch waits up to 4 s for the link's data; its callback then brings an error (AppTest).
        var next: Intent? = null
        // Each round also advances the main looper's clock by 500 ms, so Branch's wait can run out
        // without that much real time passing.
        waitFor(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(SplashActivity::class.java.name, next!!.component!!.className)
    }
}
