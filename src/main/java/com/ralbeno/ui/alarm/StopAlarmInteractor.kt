/*
 * Ends the alarm sound by stopping AlarmService, whose onDestroy stops the player.
 */
package com.ralbeno.ui.alarm

import android.content.Context
import android.content.Intent
import javax.inject.Inject

class StopAlarmInteractor @Inject constructor(
        private val context: Context
) {

    fun execute() {
        context.stopService(Intent(context, AlarmService::class.java))
    }
}
