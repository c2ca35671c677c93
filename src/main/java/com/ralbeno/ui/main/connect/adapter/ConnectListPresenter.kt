/*
 * Decides how loaded box pages change the list view: headers, section visibility, the empty
 * placeholder and the lazy-loading footer.
 */
package com.ralbeno.ui.main.connect.adapter

import com.ralbeno.ui.main.connect.Connect
import com.xwray.groupie.Group

class ConnectListPresenter(private val view: Connect.ListView) : Connect.ListPresenter {

    override fun onUserBoxesLoaded(groups: Collection<Group>, shouldShowPlaceholder: Boolean) {
        if (groups.isNotEmpty()) {
            with(view) {
                addUserBoxesHeader()
                addToUserBoxes(groups)
            }
        } else if (shouldShowPlaceholder) {
            view.showNoUserBoxesPlaceholder()
        }
    }

    override fun onAllBoxesLoaded(groups: Collection<Group>) {
        // A full page of 20 boxes means more pages may follow
        val hasMorePages = groups.size >= 20
        // For example, 20 boxes on an empty list add the header, show both sections and turn
        // paging on; a later page of 7 turns it off, while a later 20 changes nothing before
        // appending.
        if (view.isAllBoxesEmpty()) {
            with(view) {
                addAllBoxesHeader()
                showUserBoxes()
                showAllBoxes()
                if (hasMorePages) enableLazyLoading()
            }
        } else if (!hasMorePages) {
            view.disableLazyLoading()
        }
        view.addToAllBoxes(groups)
    }

    override fun hideConnectToBoxMessage() {
        view.hideNoUserBoxesPlaceholder()
    }
}
