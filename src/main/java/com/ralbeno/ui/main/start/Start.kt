/*
 * Groups the start page's presenter, view and navigator contracts around three actions: return,
 * handover and collect.
 */
package com.ralbeno.ui.main.start

import com.ralbeno.ui.main.presenter.MainPagePresenter
import com.ralbeno.ui.main.view.MainPageView
import com.ralbeno.ui.navigator.Navigator

interface Start {
    interface Presenter : MainPagePresenter {
        fun onReturnClicked() {}
        fun onHandoverClicked() {}
        fun onCollectClicked() {}

        companion object {
            /**
             * A presenter whose click handlers do nothing, for use where no real one is wired in.
             */
            val EMPTY = object : Presenter {}
        }
    }

    interface View : MainPageView {
        fun onReturnClick()
        fun onHandoverClick()
        fun onCollectClick()
    }

    interface Navigators {
        fun retour(): Navigator
        fun handover(): Navigator
        fun collect(): Navigator
    }
}
