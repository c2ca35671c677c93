/*
 * Turns a page name left in shared preferences into a one-shot navigator that selects the matching
 * bottom bar tab, unless a set alarm takes precedence.
 */
package com.ralbeno.ui.main.navigator

import android.content.SharedPreferences
import com.ralbeno.R
import com.ralbeno.ui.alarm.AlarmNavigator
import com.ralbeno.ui.alarm.AlarmRepo
import com.ralbeno.ui.main.presenter.MainPresenter
import com.ralbeno.ui.navigator.Navigator
import com.roughike.bottombar.BottomBar

class MainNavigators(
    private val bottomBar: BottomBar,
    private val alarmRepo: AlarmRepo,
    private val alarmNavigator: AlarmNavigator,
    private val prefs: SharedPreferences
) : MainPresenter.Navigators {

    override fun get(): Navigator {
        return if (alarmRepo.isSet()) {
            alarmNavigator
        } else {
            val key = prefs.getString(EXTRA_PAGE_KEY, MainPageName.None.name)
            var pageKey = MainPageName.None

            if (key != null) {
                try {
                    // valueOf throws on a name that is not in the enum; the exception is caught,
                    // so the page stays None.
                    pageKey = MainPageName.valueOf(key)
                } catch (e: Exception) {
                    // unknown page name, stay on None
                }
            }

            return get(pageKey)
        }
    }

    /**
     * Example: Profile yields a navigator that selects nav_profile and clears the stored key; None
     * yields one that does nothing and leaves the key in place.
     */
    fun get(pageName: MainPageName) = when (pageName) {
        MainPageName.Home,
        MainPageName.Connect,
        MainPageName.Start,
        MainPageName.Deliveries,
        MainPageName.Profile -> Navigator { navigate(pageName) }
        MainPageName.None -> Navigator {}
    }

    override fun navigate(pageName: MainPageName) {
        bottomBar.selectTabWithId(pageName.tabId)
        // Clearing the key makes a stored page apply only once.
        prefs.edit().remove(EXTRA_PAGE_KEY).apply()
    }

    enum class MainPageName constructor(val tabId: Int) {
        /**
         * The tab id 0 is never selected, since get(None) returns a no-op navigator.
         */
        None(0),
        Home(R.id.nav_home),
        Connect(R.id.nav_connect),
        Start(R.id.nav_start),
        Deliveries(R.id.nav_deliveries),
        Profile(R.id.nav_profile)
    }

    companion object {
        const val EXTRA_PAGE = "EXTRA_PAGE"
        const val EXTRA_PAGE_KEY = "EXTRA_PAGE_KEY"
    }
}
