/*
 * Defines the two notification channels the app posts to, each building its platform channel on
 * demand for API 26 and up.
 */
package com.ralbeno.notifications.visible

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.ralbeno.R
import javax.inject.Inject

class NotificationChannels @Inject constructor(
    private val context: Context
) {

    /**
     * Notifications pass this id to their builder, and the display name comes from string
     * resources through the context.
     */
    val main = object : RalbenoNotificationChannel("RalbenoNotifications", context.getText(R.string.notifications_channel_main)) {

        @RequiresApi(Build.VERSION_CODES.O)
        override fun get(): NotificationChannel {
            return NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
        }
    }

    val alarm = object : RalbenoNotificationChannel("RalbenoAlarms", context.getText(R.string.notifications_channel_alarm)) {

        @RequiresApi(Build.VERSION_CODES.O)
        override fun get(): NotificationChannel {
            val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
            // Passing a null sound makes notifications on this channel silent, while both channels
            // keep default importance.
            channel.setSound(null, null)
            return channel
        }
    }
}
