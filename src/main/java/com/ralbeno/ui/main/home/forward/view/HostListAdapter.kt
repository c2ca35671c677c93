/*
 * Turns host results into rows of a paginated group adapter and reports row taps and the
 * bottom-of-list callback back to a Listener.
 */
package com.ralbeno.ui.main.home.forward.view

import com.ralbeno.api.vms.model.HostRepresentation
import com.ralbeno.utils.adapter.PaginatedGroupAdapter

class HostListAdapter(listener: Listener) : PaginatedGroupAdapter(listener.onBottomReached()) {

    var isClickable = true

    init {
        setOnItemClickListener { item, _ ->
            if (item is HostListItem && isClickable) listener.onHostChosen(item.host)
        }
    }

    /**
     * One item is left out of the count; coerceAtLeast gives 0 rather than -1 when itemCount is 0,
     * and itemCount 1 also gives 0.
     */
    val count: Int get() = (itemCount - 1).coerceAtLeast(0)

    fun isEmpty(): Boolean = count <= 0

    fun replace(items: List<HostRepresentation>) {
        clear()
        append(items)
    }

    fun append(items: List<HostRepresentation>) {
        addAll(items.map { HostListItem(it) })
    }

    interface Listener {
        fun onHostChosen(host: HostRepresentation)
        fun onBottomReached(): () -> Unit
    }
}
