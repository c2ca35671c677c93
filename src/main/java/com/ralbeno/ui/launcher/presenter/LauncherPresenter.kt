/*
 * Contract for the launcher: it is given the launch Uri and chooses among three navigators (with a
 * link, without one, or main).
 */
package com.ralbeno.ui.launcher.presenter

import android.net.Uri
import com.ralbeno.data.model.MagicLinkData
import com.ralbeno.ui.navigator.Navigator

interface LauncherPresenter {
    fun onViewAttached(sourceLinkData: Uri)

    interface Navigators {
        fun forMagicLink(magicLinkData: MagicLinkData): Navigator
        fun forNoMagicLink(): Navigator
        fun main(): Navigator
    }
}
