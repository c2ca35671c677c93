/*
 * Groups the learn screen contracts: a presenter that reacts to card clicks, its view, and a
 * factory that maps a clicked card to a Navigator.
 */
package com.ralbeno.ui.main.learn

import com.ralbeno.ui.main.presenter.MainPagePresenter
import com.ralbeno.ui.main.view.MainPageView
import com.ralbeno.ui.navigator.Navigator

interface Learn {
    interface Presenter : MainPagePresenter {
        fun onCardClicked(card: android.view.View, position: Int) {
        }
    }

    interface View : MainPageView

    interface Navigators {
        fun get(fromView: android.view.View, position: Int): Navigator
    }
}
