/*
 * Placeholder row shown in the user-boxes section when it is empty; its dismiss button runs the
 * callback passed in, and each bind sets the click listener afresh.
 */
package com.ralbeno.ui.main.connect.adapter

import android.widget.TextView

import com.ralbeno.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class EmptyUserBoxesView(
    private val onDismissClicked: () -> Unit
) : Item<GroupieViewHolder>() {

    override fun getLayout() = R.layout.view_connect_user_boxes_empty

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.dismissButton)
            .setOnClickListener {
                onDismissClicked()
            }
    }
}
