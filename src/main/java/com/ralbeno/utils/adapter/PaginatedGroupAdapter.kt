/*
 * Groupie adapter that loads pages of 20 groups. A loading row is shown while more pages may
 * exist, and the caller is asked for the next page when the last row is bound.
 */
package com.ralbeno.utils.adapter

import com.ralbeno.ui.main.home.message.LazyLoadingItem
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

open class PaginatedGroupAdapter(
    protected var onBottomReached: () -> Unit = {}
) : GroupieAdapter() {
    protected val pageSize = 20
    private val loader = Section().apply { update(mutableListOf(LazyLoadingItem())) }
    var hasMorePages = false

    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // This fires each time the last row is bound while more pages are expected, so it can fire
        // again for the same page.
        if (position == itemCount - 1 && hasMorePages) {
            onBottomReached()
        }
    }

    override fun addAll(groups: Collection<Group>) {
        if (itemCount == 0) {
            super.addAll(groups)
            // A first batch of at least 20 groups is taken as a full page, so the loader row goes
            // at the end.
            if (groups.size >= pageSize) {
                hasMorePages = true
                add(loader)
            }
        } else {
            // A short later batch means the end is reached: the loader is removed before the
            // groups are appended, so it does not stay at the bottom.
            if (groups.size < pageSize) {
                hasMorePages = false
                remove(loader)
                super.addAll(groups)
            } else {
                // Full later pages go through appendBefore with 1, while the loader and
                // hasMorePages stay as they are.
                appendBefore(groups, 1)
            }
        }
    }
}
