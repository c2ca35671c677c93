/*
 * Handles FCM callbacks. New tokens go to a registrar built from the app-wide Dagger graph.
 * Incoming message data is copied into a Bundle and passed to FcmManager.onNotification.
 */
package com.ralbeno.notifications

import android.os.Bundle
import com.ralbeno.App
import com.ralbeno.notifications.di.DaggerFcmActivityComponent
import com.ralbeno.notifications.registrar.FcmRegistrar
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FcmService : FirebaseMessagingService() {

    /**
     * This runs when the service is constructed, so App.container must be set up before the system
     * creates the service.
     */
    var registrar: FcmRegistrar = DaggerFcmActivityComponent.builder().appGraph(App.container).build().registrar()

    override fun onNewToken(token: String) {
        registrar.onTokenReceive(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val bundle = Bundle()
        // Each data entry becomes a string extra under the same key.
        message.data.entries.forEach {
            bundle.putString(it.key, it.value)
        }

        FcmManager.onNotification(bundle)
    }
}
