/*
 * Renders one delivery as a row in a Groupie list. getLayout names the layout Groupie inflates,
 * and bind copies the held DeliveryViewModel into the row's icons and texts.
 */
package com.ralbeno.ui.main.deliveries.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralbeno.R
import com.ralbeno.extensions.setImage
import com.ralbeno.extensions.setVisibilityBinding
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryViewModel
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class DeliveryListItem(val viewModel: DeliveryViewModel) : Item<GroupieViewHolder>() {

    /**
     * Each bind sets every view from viewModel, so a recycled holder keeps nothing from the row it
     * showed before.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.run {
            val deliveryIcon = findViewById<ImageView>(R.id.delivery_icon)
            deliveryIcon.setImage(viewModel.image)
            val locationIcon = findViewById<ImageView>(R.id.location_icon)
            locationIcon.setImage(viewModel.locationIcon)
            val sharedTitleIcon = findViewById<ImageView>(R.id.shared_delivery_title)
            val titleText = findViewById<TextView>(R.id.delivery_title)
            val statusText = findViewById<TextView>(R.id.delivery_status)
            val warningText = findViewById<TextView>(R.id.delivery_warning)
            val timeText = findViewById<TextView>(R.id.delivery_time)
            val locationText = findViewById<TextView>(R.id.delivery_location)
            warningText.setDeliveryWarning(viewModel.warning)
            titleText.text = viewModel.title
            statusText.text = viewModel.status
            timeText.text = viewModel.time
            locationText.text = viewModel.location
            sharedTitleIcon.setVisibilityBinding(viewModel.hasSharedIcon)
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a missing warning frees its space in the layout. Null or
     * "" hides it; any other value makes it visible, even a run of spaces. The text is assigned in
     * both cases.
     */
    private fun TextView.setDeliveryWarning(warningStatus: String?) {
        val visibility = when {
            warningStatus.isNullOrEmpty() -> View.GONE
            else -> View.VISIBLE
        }
        setVisibility(visibility)
        text = warningStatus
    }

    override fun getLayout() = R.layout.view_item_delivery

}
