package com.ralbeno.analytics

import android.os.Bundle
import kotlin.text.take

/**
 * The private constructor limits events to the ones declared in the companion.
 */
class AnalyticsEvent private constructor(
    val name: String,
    val params: Bundle? = null,
) {

    companion object {
        val ForceLogout = AnalyticsEvent("force_logout")
        val AuthBackup = AnalyticsEvent("auth_backup")
        /**
         * The message falls back to the class name, and both values are cut to 99 characters, so a
         * long stack trace keeps only its opening lines.
         */
        fun forceLogoutThrowable(throwable: Throwable): AnalyticsEvent {
            return AnalyticsEvent("force_logout_throwable", Bundle().apply {
                // Falls back to the exception class when there is no usable message
                putString("message", throwable.message.orEmpty().ifBlank {
                    "javaClass: ${throwable.javaClass.kotlin}"
                }.take(99))
                putString("stacktrace", throwable.stackTraceToString().take(99))
            })
        }

        val Deliveries = AnalyticsEvent("main_deliveries")
        val Start = AnalyticsEvent("main_start")
        val Home = AnalyticsEvent("main_home")
        val Profile = AnalyticsEvent("main_profile")
        val Connect = AnalyticsEvent("main_connect")
    }
}
