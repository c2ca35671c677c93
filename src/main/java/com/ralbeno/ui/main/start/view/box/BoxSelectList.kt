/*
 * Contract for the box list widget, implemented by BoxSelectListView: adapter and listener wiring,
 * filling pages, loading state, empty view text and the connect button shown with the empty view.
 */
package com.ralbeno.ui.main.start.view.box

import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel

interface BoxSelectList {

    fun setAdapter(adapter: BoxListAdapter)

    fun setListener(listener: BoxListAdapter.Listener)

    fun fill(items: List<BoxViewModel>)

    fun replace(items: List<BoxViewModel>)

    fun invalidate()

    fun startLoading()

    fun stopLoading()

    fun setConnectClickCallback(callback: () -> Unit)

    fun setOnLoadingStoppedCallback(callback: () -> Unit)

    fun setConnectButtonVisible(isVisible: Boolean)

    fun setEmptyViewMessage(message: String)

}
