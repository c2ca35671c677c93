/*
 * Callback for push-notification arrival whose default body does nothing.
 */
package com.ralbeno.notifications

interface PushNotificationListener {
    fun onNotificationReceived() {}
}
