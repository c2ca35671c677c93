/*
 * Turns an incoming push Message into a system notification. show() parses the message into an
 * FcmNotification, makes sure the channels exist, and posts the result under the notification's
 * id, so a later one with the same id replaces it. The action type picks a builder. Each builder
 * starts from the shared createNotification base and adds a tap target built with TaskStackBuilder
 * so that Back leads to the main screen. The visitor builder also adds two buttons.
 */
package com.ralbeno.notifications.visible

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.ralbeno.R
import com.ralbeno.extensions.notificationManager
import com.ralbeno.notifications.FcmNotification
import com.ralbeno.notifications.pickup.PickUpVisitorServiceImpl
import com.ralbeno.notifications.receivers.Message
import com.ralbeno.ui.main.deliveries.delivery.view.DeliveryActivity
import com.ralbeno.ui.main.deliveries.letterbox.view.LetterboxActivity
import com.ralbeno.ui.main.deliveries.navigator.deliveryViewModel
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryViewModel
import com.ralbeno.ui.main.navigator.MainNavigators
import com.ralbeno.ui.main.view.MainActivity
import com.ralbeno.ui.main.view.setPage
import com.ralbeno.utils.compat.PendingIntentCompat
import com.google.gson.Gson
import javax.inject.Inject

class VisibleNotification @Inject constructor(
    private val channels: NotificationChannels,
    private val gson: Gson
) {

    private val mainActivity = MainActivity::class.java

    fun show(message: Message) {
        val app = message.application
        val fcm = FcmNotification(message, gson)
        // Channels are created before notify because on API 26 and up a notification posted to a
        // missing channel is not shown, and recreating an existing channel is harmless.
        app.notificationManager.createNotificationChannels()
        app.notificationManager.notify(fcm.id, buildNotification(fcm, app))
    }

    private fun buildNotification(fcm: FcmNotification, app: Application): Notification {
        // Any action type other than the three listed gets the general notification, which just
        // opens the main screen.
        return when (fcm.actionType) {
            FcmNotification.ActionType.VisitorPickUp -> buildVisitorPickUpNotification(app, fcm)
            FcmNotification.ActionType.DeliveryUpdated -> buildDeliveryUpdatedNotification(app, fcm)
            FcmNotification.ActionType.MailboxUpdated -> buildMailboxUpdatedNotification(app, fcm)
            else -> buildGeneralNotification(app, fcm)
        }
    }

    private fun buildDeliveryUpdatedNotification(app: Application, fcm: FcmNotification): Notification {
        val openDeliveriesIntent = Intent(app, mainActivity).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            setPage(MainNavigators.MainPageName.Deliveries)
        }
        // The stack is the deliveries page, then the delivery itself when an id is known. For
        // example, an empty correlationId gives just the deliveries page.
        var taskStackBuilder = TaskStackBuilder.create(app).addNextIntent(openDeliveriesIntent)

        if (fcm.correlationId != "") {
            val openDeliveryIntent = Intent(app, DeliveryActivity::class.java).apply {
                deliveryViewModel = DeliveryViewModel.EMPTY.copy(id = fcm.correlationId)
            }
            taskStackBuilder = taskStackBuilder.addNextIntent(openDeliveryIntent)
        }

        // The request code is fcm.id, so each delivery notification keeps its own PendingIntent
        // instead of overwriting another's extras.
        return app.createNotification(fcm, channels.main.id)
            .setContentIntent(taskStackBuilder.getPendingIntent(fcm.id, PendingIntentCompat.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
    }

    private fun buildMailboxUpdatedNotification(app: Application, fcm: FcmNotification): Notification {
        val parentIntent = Intent(app, mainActivity).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            setPage(MainNavigators.MainPageName.Deliveries)
        }

        val letterboxIntent = Intent(app, LetterboxActivity::class.java)

        val taskStackBuilder = TaskStackBuilder.create(app)
            .addNextIntent(parentIntent)
            .addNextIntent(letterboxIntent)

        // Request code 0 with equal intents means every mailbox notification shares one
        // PendingIntent, which FLAG_UPDATE_CURRENT updates.
        return app.createNotification(fcm, channels.main.id)
            .setContentIntent(taskStackBuilder.getPendingIntent(0, PendingIntentCompat.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
    }

    private fun buildGeneralNotification(app: Application, fcm: FcmNotification): Notification {
        return app.createNotification(fcm, channels.main.id)
            .setContentIntent(getGeneralPendingIntent(app))
            .build()
    }

    private fun buildVisitorPickUpNotification(app: Application, fcm: FcmNotification): Notification {
        val pickUpVisitorButtonPendingIntent = getPickUpVisitorPendingIntent(app, fcm.correlationId, fcm.id)
        val moreButtonPendingIntent = getMoreButtonPendingIntent(app, fcm.correlationId, fcm.id)
        val isAlarm = fcm.metadata.isAlarm

        // Alarm visits go to the silent alarm channel and are not removable. isRemovable false
        // makes them ongoing and not auto-cancelled, so neither a swipe nor a tap dismisses them.
        val builder = app.createNotification(fcm, (if (isAlarm) channels.alarm else channels.main).id, !isAlarm)
            .setContentIntent(getGeneralPendingIntent(app))
            .addAction(0, app.getString(R.string.btn_notification_pickup_visitor), pickUpVisitorButtonPendingIntent)
            .addAction(0, app.getString(R.string.btn_more), moreButtonPendingIntent)

        // Max priority governs how prominently the notification is presented on devices below API
        // 26, where channels don't apply.
        if (isAlarm) {
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
        }
        return builder.build()
    }

    /**
     * Shared base for every notification: title and body, also shown expanded in BigTextStyle,
     * plus icon, color and default sound, vibration and lights. isRemovable true gives a
     * dismissible notification that closes on tap, and false gives an ongoing one that does not.
     */
    private fun Application.createNotification(
        fcm: FcmNotification,
        channelId: String,
        isRemovable: Boolean = true
    ): NotificationCompat.Builder {
        return NotificationCompat.Builder(this, channelId)
            .setContentTitle(fcm.title)
            .setContentText(fcm.body)
            .setSmallIcon(R.mipmap.ic_app_ralbeno_notification)
            .setColor(Color.GREEN)
            .setDefaults(Notification.DEFAULT_ALL)
            .setOngoing(!isRemovable)
            .setAutoCancel(isRemovable)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle(fcm.title)
                    .bigText(fcm.body)
            )
    }

    /**
     * Reuses the existing main activity instance if there is one, with MainActivity's manifest
     * parent stack beneath it. Every caller shares request code 0.
     */
    private fun getGeneralPendingIntent(app: Application): PendingIntent? {
        val intent = Intent(app, mainActivity)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        return TaskStackBuilder.create(app)
            .addParentStack(mainActivity)
            .addNextIntent(intent)
            .getPendingIntent(0, PendingIntentCompat.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getPickUpVisitorPendingIntent(app: Application, visitId: String, notifId: Int): PendingIntent {
        val intent = Intent(app, PickUpVisitorServiceImpl::class.java).apply {
            putExtra("notificationId", notifId)
            putExtra("visitId", visitId)
            // Setting the action to the notification id makes intents for different notifications
            // unequal, because extras are ignored when PendingIntents are matched. Otherwise two
            // visits with request code 0 would share one PendingIntent and its extras.
            action = notifId.toString()
        }
        // FLAG_ONE_SHOT lets the pick-up button fire only once.
        return PendingIntent.getService(app, 0, intent, PendingIntentCompat.FLAG_MUTABLE or PendingIntent.FLAG_ONE_SHOT)
    }

    private fun getMoreButtonPendingIntent(app: Application, visitId: String, notifId: Int): PendingIntent? {
        val intent = Intent(app, mainActivity).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("EXTRA_VISIT_ID", visitId)
            // Uses the same action approach as the pick-up intent, keeping each visit's
            // EXTRA_VISIT_ID separate.
            action = notifId.toString()
        }
        return TaskStackBuilder.create(app)
            .addParentStack(mainActivity)
            .addNextIntent(intent)
            .getPendingIntent(0, PendingIntentCompat.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun NotificationManager.createNotificationChannels() {
        // Guarded because a channel's get() needs API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannels(
                listOf(channels.main.get(), channels.alarm.get())
            )
        }
    }
}
