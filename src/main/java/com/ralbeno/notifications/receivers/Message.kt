/*
 * Incoming push message: its Bundle payload, target name and application.
 */
package com.ralbeno.notifications.receivers

import android.app.Application
import android.os.Bundle

data class Message(
    val payload: Bundle,
    val target: String,
    val application: Application
)
