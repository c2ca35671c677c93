/*
 * A Command that removes every notification this app currently shows, through
 * NotificationManager.cancelAll().
 */
package com.ralbeno.notifications.visible

import android.content.Context
import com.ralbeno.core.Command
import com.ralbeno.extensions.notificationManager
import javax.inject.Inject

class VisibleNotificationsRemover @Inject constructor(private val context: Context) : Command {

    override fun execute() {
        context.notificationManager.cancelAll()
    }
}
