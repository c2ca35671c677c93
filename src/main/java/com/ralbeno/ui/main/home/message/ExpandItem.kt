/*
 * Renders the expand button of a collapsed group: its text fills the messages_btn_expand format
 * string with the group's count of hidden messages, and a click asks that group to expand.
 */
package com.ralbeno.ui.main.home.message

import android.widget.TextView
import com.ralbeno.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class ExpandItem(
        private val collapsedMessages: ExpandableMessageItem,
) : Item<GroupieViewHolder>() {

    override fun getLayout() = R.layout.view_home_message_group_expand_button

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            // The count is read at bind time, so the label shows the value from the latest bind.
            val stringFormatTemplate = context
                    .getString(R.string.messages_btn_expand)
            setOnClickListener {
                collapsedMessages.expand()
            }
            findViewById<TextView>(android.R.id.text1).text =
                    String.format(stringFormatTemplate, collapsedMessages
                            .count())
        }
    }
}
