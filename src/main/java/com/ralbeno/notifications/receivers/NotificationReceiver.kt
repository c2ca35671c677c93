/*
 * Routes an incoming message by whether its "message" payload entry is null or empty, handing
 * display to VisibleNotification and data handling to SilentNotification.
 */
package com.ralbeno.notifications.receivers

import com.ralbeno.notifications.visible.VisibleNotification
import com.ralbeno.ui.BaseActivity

import javax.inject.Inject

class NotificationReceiver @Inject constructor(
    private val visibleNotification: VisibleNotification,
    private val silentNotification: SilentNotification
) : FcmReceiverUI {
    override fun onNotification(message: Message) {
        if (message.payload.getString("message")
                .isNullOrEmpty().not()) {
            visibleNotification.show(message)
        }
        // Runs for every message, whether shown or not, but without a listener.
        silentNotification.onNotification(message, null)
    }

    override fun onSilentNotification(message: Message, listener: BaseActivity.FcmForegroundNotification?) {
        // Messages that carry text are ignored on this path.
        if (message.payload.getString("message")
                .isNullOrEmpty()
        ) {
            silentNotification.onNotification(message, listener)
        }
    }
}
