/*
 * Contract the presenter uses to drive the recipient screen: it replaces list content, toggles the
 * progress, list and empty views, and asks whether the list is empty.
 */
package com.ralbeno.ui.main.start.handover.recipient.view

import com.ralbeno.ui.main.start.handover.recipient.viewmodel.RecipientViewModel

interface RecipientListView {

    fun replaceRecipients(recipients: List<RecipientViewModel>)

    fun showProgress()
    fun hideProgress()
    fun showListView()
    fun hideListView()
    fun showEmptyView()
    fun hideEmptyView()

    fun isEmpty(): Boolean
}
