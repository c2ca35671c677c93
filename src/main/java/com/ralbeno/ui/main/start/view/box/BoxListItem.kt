/*
 * Renders one box as a list row showing its icon, its name with an optional favorite marker, its
 * address and its distance. The row is dimmed when the box is disabled, and its layout depends on
 * the divider flag.
 */
package com.ralbeno.ui.main.start.view.box

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralbeno.R
import com.ralbeno.extensions.loadIfNotBlank
import com.ralbeno.extensions.resetDrawables
import com.ralbeno.extensions.setDrawableEnd
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class BoxListItem(val viewModel: BoxViewModel, private val isDividerNeeded: Boolean = true) : Item<GroupieViewHolder>() {

    override fun getLayout() = if (isDividerNeeded) R.layout.view_box_item_divided else R.layout.view_box_item

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView
        val icon = view.findViewById<ImageView>(R.id.icon)
        loadIcon(view, icon)
        val name = view.findViewById<TextView>(R.id.name)
        val address = view.findViewById<TextView>(R.id.box_address)
        val distance = view.findViewById<TextView>(R.id.distance)

        name.text = viewModel.name
        setFavoriteIcon(name)
        address.text = viewModel.getAddressString()
        distance.text = viewModel.distance

        // Both branches set alpha and visibility explicitly, because a recycled row keeps the
        // values from the box it showed before.
        if (viewModel.isDisabled) {
            // Disabled boxes are drawn at quarter opacity, with the distance hidden.
            icon.alpha = 0.25f
            name.alpha = 0.25f
            address.alpha = 0.25f
            distance.visibility = View.GONE
        } else {
            icon.alpha = 1f
            name.alpha = 1f
            address.alpha = 1f
            distance.visibility = View.VISIBLE
        }
    }

    private fun loadIcon(view: View, icon: ImageView) {
        // Scales the image to fit inside the icon view and shows the image_null color until the
        // image loads.
        Picasso.get()
            .loadIfNotBlank(viewModel.image)
            .fit()
            .centerInside()
            .placeholder(R.color.image_null)
            .into(icon)
    }

    private fun setFavoriteIcon(name: TextView) {
        if (viewModel.isFavorite) {
            name.setDrawableEnd(R.drawable.ic_favorite)
        } else {
            name.resetDrawables()
        }
    }

}
