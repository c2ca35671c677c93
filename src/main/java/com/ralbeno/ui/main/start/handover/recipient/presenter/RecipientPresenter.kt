/*
 * Presenter contract for the recipient list, extending RecipientList with click handlers and view
 * attach and detach callbacks.
 */
package com.ralbeno.ui.main.start.handover.recipient.presenter

import com.ralbeno.ui.main.start.handover.recipient.RecipientList
import com.ralbeno.ui.main.start.handover.recipient.viewmodel.RecipientViewModel

interface RecipientPresenter: RecipientList {
    fun onRecipientClick(recipientViewModel: RecipientViewModel)
    fun onSearchClicked()
    fun onViewAttached()
    fun onViewDetached()
}
