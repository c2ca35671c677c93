/*
 * Wraps one message group in a Section that reports its first item's id, and re-adds the group on
 * undoDelete.
 */
package com.ralbeno.ui.main.home.message

import com.xwray.groupie.Group
import com.xwray.groupie.Section

class SingleMessageItem(private val message: Group) : Section(), ItemWithId {
    override fun getItemId(): String = (message.getItem(0) as MessageInGroupItem).getItemId()

    init {
        add(message)
    }

    fun undoDelete() {
        add(message)
    }
}
