/*
 * Paginated group adapter that wraps box view models into BoxListItem rows, all sharing one
 * divider flag. It sends clicks on those rows, and the bottom-reached callback, to a Listener.
 */
package com.ralbeno.ui.main.start.view.box

import androidx.annotation.StringRes
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.view.ListHeader
import com.ralbeno.utils.adapter.PaginatedGroupAdapter

class BoxListAdapter(private val isDividerNeeded: Boolean = true) : PaginatedGroupAdapter() {

    fun replace(items: List<BoxViewModel>) {
        clear()
        append(items)
    }

    fun append(items: List<BoxViewModel>) {
        val boxItems = items.map { BoxListItem(it, isDividerNeeded) }
        addAll(boxItems.toMutableList())
    }

    /**
     * One fewer than itemCount and never negative: 5 items give 4, and 0 items give 0.
     */
    fun getBoxCount() = (itemCount - 1).coerceAtLeast(0)

    fun addHeader(@StringRes title: Int) {
        add(0, ListHeader(title))
    }

    fun setListener(listener: Listener) {
        // Calls onBottomReached() now and stores the lambda it returns as the bottom callback.
        onBottomReached = listener.onBottomReached()
        setOnItemClickListener { item, _ ->
            if (item is BoxListItem) listener.onBoxClick(item.viewModel)
        }
    }

    interface Listener {
        fun onBoxClick(box: BoxViewModel)
        fun onBottomReached(): () -> Unit
    }

}
