/*
 * Row holder for the list header. bindText finds the header's TextView and sets its text, and
 * Layout names the layout the factory inflates.
 */
package com.ralbeno.ui.main.start.handover.recipient.viewholder

import android.view.View
import android.widget.TextView
import com.ralbeno.R

class HeaderViewHolder(itemView: View) : BaseRecipientViewHolder(itemView) {

    override fun bindText(text: String) = itemView.findViewById<TextView>(R.id.textView).run {
        this.text = text
    }

    companion object {
        const val Layout = R.layout.view_list_header
    }
}
