/*
 * Declares the contract between the forward-visitor screen and its presenter. The view exposes
 * list, empty-state, progress and confirmation-dialog controls. The presenter receives host
 * clicks, the confirm or cancel choice and paging requests, along with the live-search callbacks
 * it inherits.
 */
package com.ralbeno.ui.main.home.forward

import com.ralbeno.api.vms.model.HostRepresentation
import com.ralbeno.ui.utils.search.LiveSearchListener

interface ForwardVisitor {
    interface View {
        fun isEmpty(): Boolean
        fun showListView()
        fun hideListView()
        fun showEmptyView()
        fun hideEmptyView()
        fun showProgress()
        fun hideProgress()
        fun clearList()
        fun appendHostList(hostList: List<HostRepresentation>)
        fun replaceHostList(hostList: List<HostRepresentation>)
        fun showConfirmationDialog(host: HostRepresentation)
        fun disableControls()
        fun hideConfirmationDialog()
    }

    interface Presenter : LiveSearchListener.Callback {
        fun onHostClicked(host: HostRepresentation)
        fun onHostChosen(host: HostRepresentation)
        fun onHostNotConfirmed(host: HostRepresentation)
        fun onLoadMore(searchQuery: String)
    }
}
