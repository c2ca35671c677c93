/*
 * Turns the string payload of a Message into typed notification fields, and any value that is
 * missing or malformed gets a default. The String extra helper returns its default for absent
 * keys. The enum overload turns a name into a constant and falls back on names it does not
 * recognize. Gson decodes the metadata JSON, and null or invalid JSON gives Metadata.EMPTY.
 */
package com.ralbeno.notifications

import com.ralbeno.R
import com.ralbeno.notifications.receivers.Message
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class FcmNotification(message: Message, gson: Gson) {
    /**
     * A timestamp that is not numeric, or that is outside the Int range, gives 0. For example,
     * "12345678901" overflows Int, so id is 0.
     */
    val id: Int = message.extra(TIMESTAMP, "0").toIntOrNull() ?: 0
    val title: String = message.extra(TITLE, message.application.getString(R.string.app_ralbeno))
    val body: String = message.extra(BODY)
    val correlationId: String = message.extra(CATEGORY_CORRELATION_ID)
    val actionType: ActionType = message.extra(CATEGORY, ActionType.Unknown)
    val metadata: Metadata = message.extra(METADATA, "").let {
        try {
            // Gson returns null for an empty string, so a missing metadata entry ends up as EMPTY.
            gson.fromJson(it, Metadata::class.java) ?: Metadata.EMPTY
        } catch (_: JsonSyntaxException) {
            Metadata.EMPTY
        }
    }

    enum class Target {
        Unknown, HomeScreen
    }

    enum class ActionType {
        Unknown, VisitorPickUp, DeliveryUpdated, MailboxUpdated
    }

    data class Metadata(val visitorName: String = "",
                        val isAlarm: Boolean = false) {
        companion object {
            val EMPTY = Metadata()
        }
    }

    companion object {
        const val TIMESTAMP = "timestamp"
        const val TITLE = "title"
        const val BODY = "message"
        const val CATEGORY = "category"
        const val CATEGORY_CORRELATION_ID = "categoryCorrelationId"
        const val METADATA = "metadata"
    }
}

fun Message.extra(key: String, default: String = ""): String {
    return payload.getString(key) ?: default
}

inline fun <reified T : Enum<T>> Message.extra(key: String, default: T): T {
    return extra(key)?.let {
        try {
            // The String overload never returns null, so a missing key reaches here as "". That
            // fails the case-sensitive lookup and returns default.
            enumValueOf<T>(it)
        } catch (_: Exception) {
            default
        }
    } ?: default
}
