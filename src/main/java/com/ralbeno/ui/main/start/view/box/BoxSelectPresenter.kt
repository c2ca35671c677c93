package com.ralbeno.ui.main.start.view.box

import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel

/**
 * Receives lifecycle and user events from the box selection screen.
 */
interface BoxSelectPresenter {

    fun onViewAttached()

    fun onRefreshRequested()

    fun onLoadMore()

    fun onBoxClicked(boxViewModel: BoxViewModel)

    fun onConnectLinkClicked()

    fun onBoxIsFullDialogClose(boxCount: Int)

}
