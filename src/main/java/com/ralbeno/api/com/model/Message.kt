/*
 * A single message with text and a creation time; every field has a default, so Message() builds
 * EMPTY.
 */
package com.ralbeno.api.com.model

import org.threeten.bp.LocalDateTime

data class Message(
    val id: String = "",
    val created: LocalDateTime = LocalDateTime.MIN,
    val title: String = "",
    val body: String = "",
    val language: String = "",
    val avatarResourcePath: String = ""
) {
    companion object {
        /**
         * Shared empty instance whose created is LocalDateTime.MIN, so it compares earlier than
         * any real message time.
         */
        val EMPTY: Message = Message()
    }
}
