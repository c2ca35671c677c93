/*
 * Plays the alarm sound with vibration, for at most five minutes per start. start stops any
 * earlier playback, builds a fresh Ringtone, plays it and vibrates, then schedules a timeout. On
 * Android P and newer the ringtone loops by itself; on older releases a looper timer plays it
 * again every 30 seconds. stop cancels both timers and replaces them, because a cancelled Timer
 * cannot schedule again, then silences sound and vibration. start and stop synchronize on the
 * instance, and so does the timeout task.
 */
package com.ralbeno.ui.alarm

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import com.ralbeno.R
import com.ralbeno.extensions.getRawResourceUri
import com.ralbeno.extensions.vibrator

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class AlarmPlayer(private val context: Context) {
    // sound is replayed every 30s on older devices; playback stops after 5 minutes
    private val SOUND_DURATION = TimeUnit.SECONDS.toMillis(30)
    private val TIMEOUT = TimeUnit.MINUTES.toMillis(5)

    private var player: Ringtone
    private var timer = Timer()
    private var looper = Timer()

    val isPlaying: Boolean
        get() = player.isPlaying

    private fun createPlayer(): Ringtone {
        val ringtoneUri = context.getRawResourceUri(R.raw.alarm_sound)
        return RingtoneManager.getRingtone(context, ringtoneUri).also {
            it.audioAttributes = audioAttributes
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                it.isLooping = true
            } else {
                looper.cancel()
                looper = Timer()
                looper.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        // This reads the player field when the task fires 30 seconds later, and by
                        // then it holds the ringtone being built here.
                        player.play()
                    }
                }, SOUND_DURATION, SOUND_DURATION)
            }
        }
    }

    private val audioAttributes
        get() = with(AudioAttributes.Builder()) {
            setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
            setUsage(AudioAttributes.USAGE_NOTIFICATION)
            build()
        }

    init {
        player = createPlayer()
        // Cancels the replay timer that createPlayer scheduled on pre-P devices, so nothing plays
        // before start is called.
        looper.cancel()
        looper = Timer()
    }

    @Synchronized
    fun start() {
        stop()
        player = createPlayer()
        if (!player.isPlaying) {
            player.play()
            vibrate(context.vibrator)
        }

        timer.cancel()
        val current = Timer()
        timer = current
        timer.schedule(object : TimerTask() {
            override fun run() {
                synchronized(this@AlarmPlayer) {
                    // If start ran again, timer now refers to a newer Timer, so an older timeout
                    // that was already waiting for the lock does not stop the new playback.
                    if (timer === current) stop()
                }
            }
        }, TIMEOUT)
    }

    @Synchronized
    fun stop() {
        timer.cancel()
        timer = Timer()

        looper.cancel()
        looper = Timer()

        player.stop()
        context.vibrator.cancel()
    }

    private fun vibrate(vibrator: Vibrator) {
        val timings = longArrayOf(100, 400, 100, 400)
        val amplitudes = intArrayOf(255, 0, 255, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The waveform gives 100 ms at full strength and 400 ms off, twice; the legacy call
            // treats the same array as off 100, on 400, and so on; both repeat from index 0.
            vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, 0))
        } else {
            vibrator.vibrate(timings, 0)
        }
    }
}
