/*
 * Forwards a home floating-button click to the home screen's handler.
 */
package com.ralbeno.ui.main.listener

import com.ralbeno.ui.main.view.MainScreens

class MainScreenFabListeners(private val screens: MainScreens) {

    fun onHomeFabClick() {
        screens.home.onFabClick()


    }
}
