/*
 * Base for an app channel, holding an id and display name, with get() building the platform
 * NotificationChannel.
 */
package com.ralbeno.notifications.visible

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

abstract class RalbenoNotificationChannel(
    val id: String = "",
    val name: CharSequence = ""
) {
    @RequiresApi(Build.VERSION_CODES.O)
    abstract fun get(): NotificationChannel
}
