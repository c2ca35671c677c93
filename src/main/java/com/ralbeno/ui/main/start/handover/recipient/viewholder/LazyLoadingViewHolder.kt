package com.ralbeno.ui.main.start.handover.recipient.viewholder

import android.view.View

/**
 * The loader row (view_progress_lazy) shown while more recipients are expected; it binds nothing.
 */
class LazyLoadingViewHolder(itemView: View) : BaseRecipientViewHolder(itemView)
