/*
 * Groups messages with their actions, and orders groups by the creation time of each group's first
 * message; the MessageGroupKt extensions read EXPANDABLE_THRESHOLD.
 */
package com.ralbeno.api.com.model

import org.threeten.bp.LocalDateTime

data class MessageGroup(val groupId: String = "",
                        val imageUrl: String? = null,
                        val lastModified: LocalDateTime = LocalDateTime.MIN,
                        val actions: List<MessageGroupAction> = listOf(),
                        val items: List<Message> = listOf())
    : Comparable<MessageGroup> {

    /**
     * Compares only the first items' created times, and first() throws NoSuchElementException when
     * either group has no items, EMPTY included.
     */
    override fun compareTo(other: MessageGroup): Int {
        return items.first().created.compareTo(other.items.first().created)
    }

    companion object {
        val EMPTY: MessageGroup = MessageGroup()
        /**
         * A group counts as expandable only above this, so at 3 or more items.
         */
        const val EXPANDABLE_THRESHOLD = 2
    }
}
