package com.ralbeno.ui.main.start.view.box

import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel

/**
 * Receives lifecycle and user events from the box selection screen.
 */
interface BoxSelectPresenter {

    fun onViewAttached()

    /**
     * Cancels the requests in flight, so none reaches a destroyed screen.
     */
    fun onViewDetached()

    fun onRefreshRequested()

    fun onLoadMore()

    fun onBoxClicked(boxViewModel: BoxViewModel)

    fun onConnectLinkClicked()

    fun onBoxIsFullDialogClose(boxCount: Int)

}
