/*
 * Turns an incoming push message into a ringing alarm: isAlarm checks the message type and flag,
 * and fireAlarm queues the alarm data, opens the alarm screen and starts the sound service.
 */
package com.ralbeno.ui.alarm

import android.content.Intent
import com.ralbeno.notifications.FcmNotification
import com.ralbeno.notifications.receivers.Message
import com.google.gson.Gson
import javax.inject.Inject

class FireAlarmInteractor @Inject constructor(
        private val alarmNavigator: AlarmNavigator,
        private val alarmRepo: AlarmRepo,
        private val gson: Gson
) {

    fun isAlarm(message: Message): Boolean {
        val notification = FcmNotification(message, gson)
        return notification.actionType == FcmNotification.ActionType.VisitorPickUp
                && notification.metadata.isAlarm
    }

    fun fireAlarm(message: Message) {
        val application = message.application
        val notification = FcmNotification(message, gson)

        val alarmData = AlarmData(
                correlationId = notification.correlationId,
                visitorName = notification.metadata.visitorName
        )

        // Queued before navigating so the screen's presenter reads this alarm when it first reads
        // the queue head.
        alarmRepo.add(alarmData)
        alarmNavigator.navigate()
        application.startService(Intent(application, AlarmService::class.java))
    }
}
