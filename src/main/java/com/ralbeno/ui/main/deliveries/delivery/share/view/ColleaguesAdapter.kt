/*
 * Lists colleagues in one section under a fixed header and passes taps on colleague rows to the
 * ShareDelivery.ListItemListener given at construction.
 */
package com.ralbeno.ui.main.deliveries.delivery.share.view

import com.ralbeno.R
import com.ralbeno.ui.main.deliveries.delivery.share.ShareDelivery
import com.ralbeno.ui.view.ListHeader
import com.ralbeno.utils.adapter.GroupieAdapter
import com.xwray.groupie.Section

class ColleaguesAdapter(listItemListener: ShareDelivery.ListItemListener) : GroupieAdapter() {

    init {
        setOnItemClickListener { item, _ ->
            if (item is ColleagueListItem) {
                listItemListener.onItemClick(item.viewModel)
            }
        }
    }

    fun fill(items: List<ColleagueViewModel>) {

        // Clearing first makes each fill replace the earlier contents instead of adding a second
        // section.
        clear()
        add(
            Section(
                ListHeader(R.string.delivery_detail_share_userlist_title),
                items.map { ColleagueListItem(it) }
            )
        )
    }
}
