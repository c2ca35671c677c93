/*
 * Groupie item that inflates the view_progress_lazy layout and binds no data, so the view shows
 * exactly as inflated.
 */
package com.ralbeno.ui.main.home.message

import com.ralbeno.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class LazyLoadingItem : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.view_progress_lazy

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {}
}
