/*
 * Contract for the visitor alarm screen: the presenter drives View, receives lifecycle and click
 * events through Presenter, and gets destinations from Navigators.
 */
package com.ralbeno.ui.alarm

import com.ralbeno.ui.navigator.Navigator

interface Alarm {

    interface View {

        fun showVisitorName(name: String)

        fun disableActionButtons()

        fun enableActionButtons()

        fun moveToFront()

        fun showSnoozeBottomSheet()

        fun hideSnoozeBottomSheet()
    }

    interface Presenter {

        fun onViewAttached()

        fun onResume()

        fun onActionButtonClick()

        fun onMoreButtonClick()

        fun onSnoozeClicked(minutes: Int)

        fun onForwardClicked()
    }

    interface Navigators {

        fun mainNavigator(): Navigator

        /**
         * Builds the destination for forwarding the visit with the given id.
         */
        fun forwardVisitorNavigator(visitId: String): Navigator
    }
}
