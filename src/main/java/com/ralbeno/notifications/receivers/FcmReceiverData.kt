/*
 * Contract for handling data-only notifications, with an optional foreground listener.
 */
package com.ralbeno.notifications.receivers

import com.ralbeno.ui.BaseActivity

interface FcmReceiverData {
    fun onNotification(message: Message, listener: BaseActivity.FcmForegroundNotification?)
}
