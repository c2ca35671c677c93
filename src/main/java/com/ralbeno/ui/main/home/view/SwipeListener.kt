/*
 * Receives the item of a message row that the user has swiped away.
 */
package com.ralbeno.ui.main.home.view

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

interface SwipeListener {
    fun onMessageSwiped(item: Item<GroupieViewHolder>)
}
