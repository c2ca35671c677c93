/*
 * RecyclerView adapter for the home message list, built on a paginated Groupie adapter. Reaching
 * the bottom is forwarded to the listener, binding position 1 signals the mark-as-read threshold,
 * and collapseEverything folds expanded message groups back.
 */
package com.ralbeno.ui.main.home.adapter

import com.ralbeno.ui.main.home.message.CollapsedMessageItem
import com.ralbeno.utils.adapter.PaginatedGroupAdapter
import com.xwray.groupie.GroupieViewHolder

class HomeMessageAdapter(private val listener: MessageAdapterListener) : PaginatedGroupAdapter(
    {
        listener.onBottomReached()
    }
) {
    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        // Runs on every bind of position 1, including rebinds and payload updates, so the listener
        // may be called many times.
        if (position == 1) {
            listener.onMarkAsReadThresholdReached()
        }
    }

    fun collapseEverything() {
        if (itemCount > 0) {
            // count is re-read after each collapse because collapsing shrinks the item list; i has
            // already moved past the current item.
            var count = itemCount
            var i = 0
            while (i < count) {
                val item = getItem(i)
                i++
                try {
                    val group = getGroup(item)
                    if (group is CollapsedMessageItem) {
                        group.collapse()
                    }
                    notifyDataSetChanged()
                    count = itemCount
                } catch (e: IndexOutOfBoundsException) {
                    // the item count can change while groups collapse
                }
            }
        }
    }
}
