/*
 * Restarts MainActivity as the root of a new, cleared task and leaves the chosen page name in
 * shared preferences for the new screen to read.
 */
package com.ralbeno.ui.main.navigator

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import com.ralbeno.ui.main.navigator.MainNavigators.Companion.EXTRA_PAGE_KEY
import com.ralbeno.ui.main.navigator.MainNavigators.MainPageName
import com.ralbeno.ui.main.view.MainActivity
import com.ralbeno.ui.navigator.Navigator

open class MainNavigator constructor(
    private val activity: Activity,
    private val preferences: SharedPreferences,
    private val mainPageName: MainPageName = MainPageName.None
) : Navigator {

    override fun navigate() {
        val notificationIntent = Intent(activity, MainActivity::class.java)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // Saved under EXTRA_PAGE_KEY before starting, so MainNavigators.get can pick it up; None
        // means no tab switch.
        preferences.edit().putString(EXTRA_PAGE_KEY, mainPageName.name).apply()
        activity.startActivity(notificationIntent)
        activity.finish()
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
