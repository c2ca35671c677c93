/*
 * Base for the recipient list's row holders. Both bind methods default to no-ops, so a subclass
 * overrides only the one its row needs.
 */
package com.ralbeno.ui.main.start.handover.recipient.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralbeno.ui.main.start.handover.recipient.viewmodel.RecipientViewModel

@Suppress("UseExpressionBody")
abstract class BaseRecipientViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    open fun bind(recipient: RecipientViewModel) = Unit
    open fun bindText(text: String) = Unit
}
