/*
 * Presenter contract whose navigators are the auth navigators, with attach and detach hooks.
 */
package com.ralbeno.ui.launcher.magiclink.presenter

import com.ralbeno.ui.onboarding.auth.navigator.AuthNavigators

interface MagicLinkPresenter {

    interface Navigators : AuthNavigators

    fun onViewAttached()

    fun onViewDetached()
}
