/*
 * Static wrappers that create a notification channel with a given id, name and importance, and
 * that set the lock-screen display and screen-on flags on an AlarmActivity. ensureApi has an empty
 * body.
 */
package com.ralbeno.utils

import android.app.NotificationChannel

import com.ralbeno.ui.alarm.AlarmActivity

object ExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun ensureApi() {}

    @JvmStatic
    fun createChannel(id: String, name: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    @JvmStatic
    fun showWhenLocked(activity: AlarmActivity, show: Boolean) {
        activity.setShowWhenLocked(show)
    }

    @JvmStatic
    fun turnScreenOn(activity: AlarmActivity, turnOn: Boolean) {
        activity.setTurnScreenOn(turnOn)
    }
}
