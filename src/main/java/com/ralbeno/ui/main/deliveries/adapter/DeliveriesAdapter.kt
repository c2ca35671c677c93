package com.ralbeno.ui.main.deliveries.adapter

import com.ralbeno.ui.main.deliveries.Deliveries
import com.ralbeno.ui.main.deliveries.view.DeliveryListItem
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryViewModel
import com.ralbeno.utils.adapter.GroupieAdapter
import com.xwray.groupie.Section
import javax.inject.Inject

/**
 * Adapter implementation for recycler view that displays a list of deliveries.
 *
 * Each [DeliveryViewModel] is shown as a [DeliveryListItem]. Handling of delivery
 * clicks is set via a [Deliveries.DeliveryItemListener].
 *
 */
class DeliveriesAdapter @Inject constructor() : GroupieAdapter() {

    private var deliveriesSection: Section? = null

    /**
     * Runs at construction so every adapter starts empty, with a fresh section.
     */
    init {
        reset()
    }

    /**
     * Sets the listener to handle delivery clicks.
     */
    fun setListener(listener: Deliveries.DeliveryItemListener) {
        // Only DeliveryListItem clicks reach the listener; clicks on any other item type are
        // ignored.
        setOnItemClickListener { item, _ ->
            if (item is DeliveryListItem) {
                listener.onDeliveryClick(item.viewModel)
            }
        }
    }

    /**
     * Adds all the given [DeliveryViewModel]s.
     */
    fun addAll(items: List<DeliveryViewModel>) {
        // Existing items are kept, so call reset first to replace the list. An empty list adds
        // nothing.
        val userListItems = items.map(::DeliveryListItem)
        addAll(userListItems)
    }

    /**
     * Clears all items and starts a new section.
     */
    fun reset() {
        super.clear()
        deliveriesSection = Section()
    }
}
