/*
 * Declares the operations a presenter uses to drive the home message list: adding, clearing and
 * collapsing grouped messages; switching between progress, empty and error states; cleaning up and
 * undoing deletions; showing visitor snackbars; and opening or closing the snooze sheet.
 */
package com.ralbeno.ui.main.home.view

import androidx.annotation.StringRes
import com.ralbeno.api.com.model.Message
import com.ralbeno.ui.main.view.MainPageView
import com.xwray.groupie.Group

interface HomeView: MainPageView {

    fun addMessages(groups: Collection<Group>)
    fun addMessagesToTop(messages: Collection<Group>)
    fun collapse()
    fun reset()
    fun hideEmptyView()
    fun showEmptyView()
    fun showPullToRefreshProgress()
    fun hidePullToRefreshProgress()
    fun hideProgress()
    fun showProgress()
    fun showErrorView(title: String, description: String)
    fun showErrorView(@StringRes title: Int, @StringRes desc: Int)
    fun clearMessages()
    fun cleanupDeletedMessageGroup(group: Group)
    fun undoDelete(group: Group, originalPosition: Int)
    fun showVisitorSignedOut()
    fun showVisitorPickup()
    fun isEmpty(): Boolean
    fun showSnoozeBottomSheet(visitId: String)
    fun hideSnoozeBottomSheet()
    fun showVisitorSnoozed(minutes: Int)
    fun getMostRecentMessage(): Message
    fun isActive(): Boolean
}
