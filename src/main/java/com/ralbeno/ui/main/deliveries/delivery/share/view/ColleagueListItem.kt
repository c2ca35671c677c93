/*
 * Shows one colleague as a Groupie list row by filling the icon and name views of
 * view_item_colleague from the wrapped ColleagueViewModel.
 */
package com.ralbeno.ui.main.deliveries.delivery.share.view

import android.widget.ImageView
import android.widget.TextView
import com.ralbeno.R
import com.ralbeno.extensions.setImageFromUrl
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class ColleagueListItem(val viewModel: ColleagueViewModel) : Item<GroupieViewHolder>() {

    /**
     * The views are looked up by id on every bind, because a plain GroupieViewHolder keeps no
     * references to them.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            val iconView = findViewById<ImageView>(R.id.icon_view)
            val nameView = findViewById<TextView>(R.id.name_view)
            iconView.setImageFromUrl(viewModel.icon)
            nameView.text = viewModel.name
        }
    }

    override fun getLayout(): Int {
        return R.layout.view_item_colleague
    }
}
