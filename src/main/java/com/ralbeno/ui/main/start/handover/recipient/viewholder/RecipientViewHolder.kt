/*
 * Row holder for one recipient. The item view binding is resolved once in the constructor and its
 * icon and title views are cached. bind then fills those views from a RecipientViewModel each time
 * RecyclerView reuses the row. Picasso loads the icon from a URL, fits and center-crops it, and
 * shows a placeholder otherwise.
 */
package com.ralbeno.ui.main.start.handover.recipient.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralbeno.R
import com.ralbeno.databinding.ViewHandoverRecipientItemBinding
import com.ralbeno.ui.main.start.handover.recipient.viewmodel.RecipientViewModel
import com.squareup.picasso.Picasso

class RecipientViewHolder(itemView: View) : BaseRecipientViewHolder(itemView) {
    lateinit var recipientIcon: ImageView
    lateinit var recipientTitle: TextView

    init {
        val binding = ViewHandoverRecipientItemBinding.bind(itemView)

        with(binding) {
            this@RecipientViewHolder.recipientIcon = binding.recipientIcon
            this@RecipientViewHolder.recipientTitle = binding.recipientTitle
        }
    }

    override fun bind(recipient: RecipientViewModel) {
        setIcon(recipient.icon)
        recipientTitle.run {
            text = recipient.name
        }
    }

    private fun setIcon(iconUrl: String) {
        // A blank URL starts no Picasso request and shows the placeholder in the icon view.
        if (iconUrl.isNotBlank()) {
            // fit waits until the view has been measured and then resizes the image to its bounds.
            // The placeholder shows until the image arrives.
            Picasso.get().load(iconUrl)
                .fit()
                .centerCrop()
                .placeholder(R.drawable.ic_profile_placeholder)
                .into(recipientIcon)
        } else {
            // A recycled row may still have a load pending for an earlier recipient. Cancelling it
            // stops that image from replacing the placeholder later.
            Picasso.get().cancelRequest(recipientIcon)
            recipientIcon.setImageResource(R.drawable.ic_profile_placeholder)
        }
    }

    companion object {
        const val Layout = R.layout.view_handover_recipient_item
    }
}
