/*
 * Declares the home page presenter contract: message paging and refresh, deletion with undo data,
 * visit snooze and forward, on top of the main-page lifecycle and push callbacks.
 */
package com.ralbeno.ui.main.home.presenter

import com.ralbeno.notifications.PushNotificationListener
import com.ralbeno.ui.main.home.photo.ImageViewerModel
import com.ralbeno.ui.main.presenter.MainPagePresenter
import com.ralbeno.ui.navigator.Navigator
import com.xwray.groupie.Group

interface HomePresenter : MainPagePresenter, PushNotificationListener {
    companion object {
        /**
         * Action keys handed to the error map, which picks a resolution for a failed download or
         * deletion.
         */
        const val ACTION_DOWNLOAD_MESSAGES = "downloadMessages"
        const val ACTION_DELETE_MESSAGE = "deleteMessage"
    }

    interface Navigators {
        fun qrCodeNavigator(): Navigator

        fun forwardVisitorNavigator(visitId: String): Navigator

        fun imageNavigator(imageViewerModel: ImageViewerModel): Navigator
    }

    fun setVisitId(visitId: String)
    fun resetNotificationsBadgeCounter()
    fun onLoadMore()
    fun onRefreshRequested()
    /**
     * originalPosition lets the view put the group back if the deletion fails.
     */
    fun onDeleteMessageAccepted(group: Group, originalPosition: Int, id: String)
    fun onQrCodeClicked()
    fun onSnoozeClicked(visitId: String, minutes: Int)
    fun onForwardClicked(visitId: String)
}
