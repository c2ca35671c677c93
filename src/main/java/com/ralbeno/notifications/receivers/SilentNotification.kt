/*
 * Handles the data side of a push message. A message with an empty body is redirected to the home
 * screen target. The message may then fire an alarm, clears the messages cache when it targets the
 * home screen, and is finally passed to the optional foreground listener.
 */
package com.ralbeno.notifications.receivers

import com.ralbeno.data.repository.MessagesCacheStateRepo
import com.ralbeno.notifications.FcmNotification
import com.ralbeno.notifications.extra
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.alarm.FireAlarmInteractor

import javax.inject.Inject

class SilentNotification @Inject constructor(
    private val messagesCacheStateRepo: MessagesCacheStateRepo,
    private val fireAlarmInteractor: FireAlarmInteractor
) : FcmReceiverData {

    override fun onNotification(
        message: Message,
        listener: BaseActivity.FcmForegroundNotification?
    ) {
        // Later steps see the remapped message, so an empty body with any target becomes
        // "HomeScreen" and reaches the cache invalidation below.
        val fcmNotification = message.mapEmptyBodyToRefreshType()

        if (fireAlarmInteractor.isAlarm(fcmNotification)) {
            fireAlarmInteractor.fireAlarm(fcmNotification)
        }
        clearMessagesCacheForRefreshNotifications(fcmNotification)
        // The listener receives the original message, not the remapped one, so its target is
        // unchanged.
        listener?.onTargetNotification(message)
    }

    /**
     * Invalidates the messages cache for notifications targeting the home screen
     */
    private fun clearMessagesCacheForRefreshNotifications(
        message: Message
    ) {
        when (message.getTargetScreen()) {
            FcmNotification.Target.HomeScreen -> messagesCacheStateRepo.invalidate()
            else -> {
            }
        }
    }

    /**
     * A notification with an empty body is treated as a home screen refresh
     */
    private fun Message.mapEmptyBodyToRefreshType(): Message {
        return if (extra("message").isEmpty()) {
            Message(
                payload = payload,
                target = "HomeScreen",
                application = application
            )
        } else {
            this
        }
    }

    private fun Message.getTargetScreen(): FcmNotification.Target {
        // valueOf matches constant names exactly and throws on any other string; a lowercase
        // "homescreen", for example, falls back to Unknown.
        return try {
            FcmNotification.Target.valueOf(target)
        } catch (e: Exception) {
            FcmNotification.Target.Unknown
        }
    }
}
