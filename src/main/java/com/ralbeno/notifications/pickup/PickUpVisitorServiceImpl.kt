/*
 * Android service that carries out visitor pick-ups requested through start intents. An intent
 * with a visit id queues its notification id and asks the presenter to pick up the visitor. Each
 * visitorPickedUp callback cancels the oldest queued notification. The service stops itself once
 * the queue is empty. The presenter is built in onCreate, before any onStartCommand call.
 */
package com.ralbeno.notifications.pickup

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.ralbeno.App
import com.ralbeno.extensions.notificationManager
import com.ralbeno.notifications.pickup.di.DaggerPickUpVisitorComponent
import com.ralbeno.notifications.pickup.di.PickUpVisitorModule
import com.ralbeno.notifications.pickup.presenter.PickUpVisitorPresenter

class PickUpVisitorServiceImpl : Service(), PickUpVisitorService {

    lateinit var presenter: PickUpVisitorPresenter

    /**
     * Holds the most recently received notification id. It is cancelled instead when
     * visitorPickedUp finds the queue empty.
     */
    private var notificationId: Int = 0

    /**
     * Notification ids of requested pick-ups that have not completed yet, oldest first.
     */
    private val pendingNotificationIds = mutableListOf<Int>()

    override fun onCreate() {
        val component = DaggerPickUpVisitorComponent.builder()
            .appGraph(App.container)
            .pickUpVisitorModule(PickUpVisitorModule(this))
            .build()

        presenter = component.getPresenter()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            // This is overwritten even when the intent has no visit id, and a missing extra gives
            // 0.
            notificationId = it.getIntExtra(notificationIdExtra, 0)
            it.getStringExtra(visitIdExtra)?.let { visitId ->
                pendingNotificationIds.add(notificationId)
                presenter.pickUpVisitor(visitId)
            }
        }

        // A sticky restart may pass a null intent, and the safe call above skips it.
        return START_STICKY
    }

    override fun visitorPickedUp() {
        // Completions are matched to requests in FIFO order. With ids 5 then 7 queued, the first
        // callback cancels 5.
        notificationManager.cancel(pendingNotificationIds.removeFirstOrNull() ?: notificationId)
        if (pendingNotificationIds.isEmpty()) stopSelf()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val visitIdExtra = "visitId"
        const val notificationIdExtra = "notificationId"
    }
}
