/*
 * Contract for the learn screen. The presenter loads boxes and handles card clicks, and the
 * navigators turn a clicked card into a Navigator.
 */
package com.ralbeno.ui.main.profile.learn

import com.ralbeno.ui.navigator.Navigator

interface Learn {

    interface View

    interface Presenter {
        fun loadBoxes()
        fun onCardClicked(view: android.view.View, position: Int)
    }

    interface CardNavigators {
        /**
         * As an operator, this can be called as navigators[view, position].
         */
        operator fun get(fromView: android.view.View, position: Int): Navigator
    }

}
