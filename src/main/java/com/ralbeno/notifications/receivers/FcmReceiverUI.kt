/*
 * Entry point for incoming messages, split into displayed and silent handling.
 */
package com.ralbeno.notifications.receivers

import com.ralbeno.ui.BaseActivity

interface FcmReceiverUI {
    fun onNotification(message: Message)
    fun onSilentNotification(message: Message, listener: BaseActivity.FcmForegroundNotification?)
}
