/*
 * Declares the profile page presenter on top of the main page presenter, along with the set of
 * navigators it needs. Every action has an empty default body, so implementations override only
 * what they handle.
 */
package com.ralbeno.ui.main.profile.presenter

import com.ralbeno.ui.main.presenter.MainPagePresenter
import com.ralbeno.ui.navigator.Navigator

interface ProfilePresenter : MainPagePresenter {

    interface Navigators {
        fun userProfile(): Navigator
        fun settings(): Navigator
        fun ralbenoKey(): Navigator
        fun userHelp(): Navigator
        fun feedback(): Navigator
        fun terms(): Navigator
        fun privacy(): Navigator
        fun onboarding(): Navigator
        fun learn(): Navigator
    }

    fun clearCachedUser() {}

    fun navigate(navItemId: Int) {}

    fun onLogoutClick() {}

    fun onAppVersionClick() {}
}
