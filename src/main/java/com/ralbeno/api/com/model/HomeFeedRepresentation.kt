/*
 * Feed payload with a MessageGroup list, a badge count and index, size and count integers, all
 * defaulting to empty or zero.
 */
package com.ralbeno.api.com.model

data class HomeFeedRepresentation(
    val notificationBadgeCount: Int = 0,
    val items: List<MessageGroup> = listOf(),
    val index: Int = 0,
    val size: Int = 0,
    val count: Int = 0
)
