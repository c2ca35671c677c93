/*
 * Hands the launcher presenter its targets. The main and splash navigators are injected and
 * returned as they are, while a new magic-link navigator is built on each call from the activity
 * and the given link data.
 */
package com.ralbeno.ui.launcher.navigator

import android.app.Activity
import com.ralbeno.data.model.MagicLinkData
import com.ralbeno.ui.launcher.presenter.LauncherPresenter
import com.ralbeno.ui.main.navigator.MainNavigator
import com.ralbeno.ui.navigator.MagicLinkNavigator
import com.ralbeno.ui.navigator.SplashNavigator
import javax.inject.Inject

class LauncherNavigators @Inject constructor(
    private val activity: Activity,
    private val mainNavigator: MainNavigator,
    private val splashScreenNavigator: SplashNavigator
) : LauncherPresenter.Navigators {

    override fun main(): MainNavigator {
        return mainNavigator
    }

    /**
     * Nothing is cached here, because each navigator carries its own magicLinkData.
     */
    override fun forMagicLink(magicLinkData: MagicLinkData): MagicLinkNavigator {
        return MagicLinkNavigator(activity, magicLinkData)
    }

    override fun forNoMagicLink(): SplashNavigator {
        return splashScreenNavigator
    }
}
