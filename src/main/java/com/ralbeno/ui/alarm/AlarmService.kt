/*
 * Foreground-independent service that owns the alarm sound: it starts the player on each start
 * command unless it is already playing, and stops it when the service is destroyed.
 */
package com.ralbeno.ui.alarm

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.ralbeno.App

class AlarmService : Service() {

    private lateinit var alarmPlayer: AlarmPlayer

    override fun onCreate() {
        alarmPlayer = App.container.alarmPlayer()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A second alarm calls this again; the check keeps the playback already running.
        if (!alarmPlayer.isPlaying)
            alarmPlayer.start()
        // Asks the system to recreate the service after it is killed.
        return Service.START_STICKY
    }

    override fun onDestroy() {
        alarmPlayer.stop()
        super.onDestroy()
    }

    override fun onBind(p0: Intent?): IBinder? = null
}
