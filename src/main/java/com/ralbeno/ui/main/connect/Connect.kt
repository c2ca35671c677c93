/*
 * Contracts for the connect screen. The screen View receives box view models. The ListView works
 * with groupie Groups: it has all-boxes and user-boxes sections with headers, a placeholder for
 * users with no boxes, and switches for lazy loading. The ListPresenter receives loaded groups,
 * and the adapter listener extends the box list adapter's callbacks.
 */
package com.ralbeno.ui.main.connect

import com.ralbeno.notifications.PushNotificationListener
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.main.start.view.box.BoxListAdapter
import com.xwray.groupie.Group

interface Connect {
    interface View {
        fun invalidate()
        fun startLoading()
        fun startReloading()
        fun stopLoading()
        fun hideConnectToBoxMessage()
        fun onSearchClick()
        fun addToAllBoxes(boxes: List<BoxViewModel>)
        fun addToUserBoxes(boxes: List<BoxViewModel>, shouldShowPlaceholder: Boolean)
    }

    interface ListView {
        fun addToAllBoxes(groups: Collection<Group>)
        fun addToUserBoxes(groups: Collection<Group>)
        fun addAllBoxesHeader()
        fun addUserBoxesHeader()
        fun enableLazyLoading()
        fun disableLazyLoading()
        fun hideNoUserBoxesPlaceholder()
        fun showNoUserBoxesPlaceholder()
        fun isAllBoxesEmpty(): Boolean
        fun clear()
        fun showAllBoxes()
        fun showUserBoxes()
    }

    interface Presenter : PushNotificationListener {

        /**
         * EMPTY can be an object only because every member it inherits, including those from
         * PushNotificationListener, already has a body, so it acts as a no-op presenter.
         */
        object EMPTY : Presenter

        fun onRefresh() = Unit
        fun onSearchClicked() = Unit
        fun onViewDetached() = Unit
        fun retryGetPageOfBoxes() = Unit
        fun onViewDisplayed() = Unit
        fun onDismissClicked() = Unit
        fun onBoxClicked(boxViewModel: BoxViewModel) = Unit
        fun onBottomReached() = Unit

        object Actions {
            /**
             * Action key under which ConnectErrors registers its retry resolutions.
             */
            const val GetPageOfBoxes = "GetPageOfBoxes"
        }
    }

    interface ListPresenter {
        fun onAllBoxesLoaded(groups: Collection<Group>)
        fun onUserBoxesLoaded(groups: Collection<Group>, shouldShowPlaceholder: Boolean)
        fun hideConnectToBoxMessage()
    }

    interface AdapterListener : BoxListAdapter.Listener {
        /**
         * Returns the dismiss handler as a function instead of handling the click directly.
         */
        fun onDismissClicked(): () -> Unit
    }
}
