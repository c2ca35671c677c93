/*
 * Non-clickable Groupie list row that shows a header. Its text is a string resource id, which is
 * set into the layout's text view on bind.
 */
package com.ralbeno.ui.view

import android.widget.TextView
import com.ralbeno.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class ListHeader(private val text: Int) : Item<GroupieViewHolder>() {
    override fun getLayout() = R.layout.view_list_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.textView).setText(text)
    }

    override fun isClickable() = false
}
