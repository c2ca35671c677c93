/*
 * Creates row holders for the recipient list from a view type code: -1 gives a lazy-loading row, 0
 * a header, 1 a recipient, and any other code throws IllegalArgumentException. The codes have to
 * match the view types the adapter reports to RecyclerView.
 */
package com.ralbeno.ui.main.start.handover.recipient.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ralbeno.R

class RecipientViewHolderFactory(
    private val context: Context
) {

    fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecipientViewHolder = when (viewType) {
        -1 -> {
            val view = inflate(parent, R.layout.view_progress_lazy)
            LazyLoadingViewHolder(view)
        }

        0 -> {
            val view = inflate(parent, HeaderViewHolder.Layout)
            HeaderViewHolder(view)
        }

        1 -> {
            val view = inflate(parent, RecipientViewHolder.Layout)
            RecipientViewHolder(view)
        }

        else -> throw IllegalArgumentException()
    }

    /**
     * Inflates against parent so the row gets its layout params, but with attachToRoot false
     * because RecyclerView attaches rows itself.
     */
    private fun inflate(
        parent: ViewGroup,
        @LayoutRes layout: Int
    ): View = LayoutInflater.from(context).inflate(layout, parent, false)
}
