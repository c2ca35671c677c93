package com.ralbeno.notifications

import android.app.Application
import android.os.Bundle
import com.ralbeno.App
import com.ralbeno.notifications.receivers.Message
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.alarm.di.DaggerAlarmNotificationsComponent

/**
 * Hands a push from [FcmService] to the app: the data payload becomes a [Message] for the
 * notification receiver of the alarm notifications graph. A push without text is a silent one,
 * and the activity in the foreground that listens for pushes hears of it.
 */
object FcmManager {

    /**
     * The started activity that listens for pushes, or null when none is.
     */
    var foregroundListener: BaseActivity.FcmForegroundNotification? = null

    fun removeForegroundListener(listener: BaseActivity.FcmForegroundNotification) {
        if (foregroundListener === listener) {
            foregroundListener = null
        }
    }

    fun onNotification(bundle: Bundle) {
        val receiver = DaggerAlarmNotificationsComponent.builder()
            .appGraph(App.container)
            .build()
            .fcmReceiverUI
        val message = Message(
            payload = bundle,
            target = FcmNotification.Target.Unknown.name,
            application = App.container.context().applicationContext as Application
        )

        if (message.extra(FcmNotification.BODY).isEmpty()) {
            receiver.onSilentNotification(message, foregroundListener)
        } else {
            receiver.onNotification(message)
        }
    }
}
