/*
 * Defines the main screen presenter's contract and its navigation helper, which works either
 * through a Navigator or by page name.
 */
package com.ralbeno.ui.main.presenter

import com.ralbeno.ui.main.navigator.MainNavigators
import com.ralbeno.ui.navigator.Navigator

interface MainPresenter {
    interface Navigators {
        fun get(): Navigator
        fun navigate(pageName: MainNavigators.MainPageName)
    }

    fun onViewAttached(pageName: MainNavigators.MainPageName)
    fun logMainScreenNavigation(screenName: String)
    fun onPostResume()
}
