/*
 * Recycler adapter for the connect screen with two Groupie sections, the user's boxes and all
 * boxes, filled through the Connect.ListView calls. Sections exist from reset but appear only once
 * showUserBoxes and showAllBoxes add them. While hasMorePages is set, a loader footer sits on the
 * all-boxes section and binding the last row calls the bottom callback.
 */
package com.ralbeno.ui.main.connect.adapter

import com.ralbeno.R
import com.ralbeno.ui.main.connect.Connect
import com.ralbeno.ui.main.home.message.LazyLoadingItem
import com.ralbeno.ui.main.start.view.box.BoxListItem
import com.ralbeno.ui.view.ListHeader
import com.ralbeno.utils.adapter.GroupieAdapter
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class ConnectBoxListAdapter : GroupieAdapter(), Connect.ListView {

    private var onBottomReached: () -> Unit = {}
    private var onDismissClicked: () -> Unit = {}

    private lateinit var loader: LazyLoadingItem
    private var hasMorePages = false

    private lateinit var userBoxesSection: Section
    private lateinit var allBoxesSection: Section

    init {
        // Gives the lateinit loader and sections their first values before any other method
        // touches them.
        reset()
    }

    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // Each bind of the last row while hasMorePages is true calls the bottom callback again.
        if (position == itemCount - 1 && hasMorePages) onBottomReached()
    }

    fun setListener(listener: Connect.AdapterListener) {
        onBottomReached = listener.onBottomReached()
        onDismissClicked = listener.onDismissClicked()
        setOnItemClickListener { item, _ ->
            if (item is BoxListItem) {
                listener.onBoxClick(item.viewModel)
            }
        }
    }

    fun reset() {
        // Drops the old sections entirely; new empty ones take their place, so the next all-boxes
        // load counts as a first page again.
        super.clear()
        hasMorePages = false
        loader = LazyLoadingItem()
        userBoxesSection = Section()
        allBoxesSection = Section()
    }

    override fun enableLazyLoading() {
        hasMorePages = true
        allBoxesSection.setFooter(loader)
    }

    override fun disableLazyLoading() {
        hasMorePages = false
        allBoxesSection.removeFooter()
    }

    override fun addToUserBoxes(groups: Collection<Group>) {
        userBoxesSection.addAll(groups)
    }

    override fun addToAllBoxes(groups: Collection<Group>) {
        allBoxesSection.addAll(groups)
    }

    override fun showUserBoxes() {
        add(userBoxesSection)
    }

    override fun addUserBoxesHeader() {
        userBoxesSection.setHeader(ListHeader(R.string.connect_list_tab_network))
    }

    override fun showNoUserBoxesPlaceholder() {
        userBoxesSection.setPlaceholder(EmptyUserBoxesView { onDismissClicked() })
    }

    override fun hideNoUserBoxesPlaceholder() {
        userBoxesSection.removePlaceholder()
    }

    override fun showAllBoxes() {
        add(allBoxesSection)
    }

    override fun addAllBoxesHeader() {
        allBoxesSection.setHeader(ListHeader(R.string.connect_list_tab_all))
    }

    /**
     * Header and footer count in Section.itemCount, so this turns false as soon as
     * addAllBoxesHeader runs.
     */
    override fun isAllBoxesEmpty() = allBoxesSection.itemCount == 0
}
