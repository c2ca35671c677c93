/*
 * Shows one host as a list row with its name and an icon that Picasso loads from the host's
 * resource path.
 */
package com.ralbeno.ui.main.home.forward.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralbeno.R
import com.ralbeno.api.vms.model.HostRepresentation
import com.ralbeno.extensions.loadIfNotBlank
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

internal class HostListItem(val host: HostRepresentation) : Item<GroupieViewHolder>() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.apply {
            loadIcon(findViewById(R.id.host_icon))
            findViewById<TextView>(R.id.host_full_name).text = host.name
        }
    }

    /**
     * fit() waits until the image view is measured and resizes the image to its bounds,
     * centerInside keeps the aspect ratio, and the color placeholder shows until the image
     * arrives.
     */
    private fun View.loadIcon(hostIcon: ImageView) {
        Picasso.get()
                .loadIfNotBlank(host.resourcePath)
                .fit()
                .centerInside()
                .placeholder(R.color.image_null)
                .into(hostIcon)
    }

    override fun getLayout() = R.layout.view_host_list_item
}
