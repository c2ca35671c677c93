/*
 * Declares what the presenter may ask of the search screen: read the query and list state, fill or
 * clear the recipient list, and toggle the progress, list, empty-state and create-recipient views.
 */
package com.ralbeno.ui.main.start.handover.recipient.search.view

import com.ralbeno.ui.main.start.handover.recipient.viewmodel.RecipientViewModel

interface RecipientSearchView {

    val searchQuery: String

    fun isEmpty(): Boolean

    fun toggleRecipientCreateVisibility(visible: Boolean)

    fun toggleClearOrCreateButton(clearVisible: Boolean)

    fun setRecipientCreateTitle(query: String)

    fun appendRecipients(recipients: List<RecipientViewModel>)

    fun replaceRecipients(recipients: List<RecipientViewModel>)

    fun clearList()

    fun showProgress()

    fun hideProgress()

    fun showListView()

    fun hideListView()

    fun showEmptyView()

    fun hideEmptyView()
}
