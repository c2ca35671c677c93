/*
 * Defines the analytics events the app can log, each a name plus an optional parameter bundle. The
 * constructor is private, so events come only from the companion. Most events are single shared
 * instances held in vals. getAuthBackup and forceLogoutThrowable build a new event on each call.
 */
package com.ralbeno.analytics

import android.os.Bundle
import kotlin.text.take

class AnalyticsEvent private constructor(
    val name: String,
    val params: Bundle? = null,
) {

    companion object {
        val forceLogout = AnalyticsEvent("force_logout")
        fun getAuthBackup() = AnalyticsEvent("auth_backup")
        /**
         * The message and the stack trace are each cut to 99 characters before they go into the
         * bundle.
         */
        fun forceLogoutThrowable(throwable: Throwable): AnalyticsEvent {
            return AnalyticsEvent("force_logout_throwable", Bundle().apply {
                // Falls back to the exception class when there is no usable message
                putString("message", throwable.message.orEmpty().ifBlank {
                    "javaClass: ${throwable.javaClass.kotlin}"
                }.take(99))
                // The trace text starts with the throwable's own string form, so the cut keeps
                // little beyond its first line.
                putString("stacktrace", throwable.stackTraceToString().take(99))
            })
        }

        val deliveries = AnalyticsEvent("main_deliveries")
        val start = AnalyticsEvent("main_start")
        val home = AnalyticsEvent("main_home")
        val profile = AnalyticsEvent("main_profile")
        val connect = AnalyticsEvent("main_connect")
    }
}
