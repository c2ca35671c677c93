/*
 * Defines what the recipient search screen reports to its presenter: view attach and detach,
 * recipient and create clicks, requests for more results and query edits, plus the list and live
 * search callbacks.
 */
package com.ralbeno.ui.main.start.handover.recipient.search.presenter

import com.ralbeno.ui.main.start.handover.recipient.RecipientList
import com.ralbeno.ui.main.start.handover.recipient.viewmodel.RecipientViewModel
import com.ralbeno.ui.utils.search.LiveSearchListener

interface RecipientSearchPresenter : RecipientList, LiveSearchListener.Callback {

    fun onViewAttached()

    fun onViewDetached()

    fun onRecipientCreateClick()

    fun onRecipientClick(viewModel: RecipientViewModel)

    fun onLoadMore(query: String)

    fun onSearchQueryChanged(query: String)
}
