/*
 * Shows an error as a red snackbar over the given parent view. Callers set the message, duration
 * and an optional retry callback, then call show(). hide() dismisses whatever show() last
 * displayed.
 */
package com.ralbeno.ui.error

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ralbeno.R
import com.ralbeno.core.Command
import com.google.android.material.snackbar.Snackbar

class ErrorView(val parent: ViewGroup) {

    @JvmField var message: Int = R.string.error_unknown
    /**
     * Passed unchanged to Snackbar.make as its duration.
     */
    @JvmField var duration: Int = 0
    @JvmField var callback: Command = Command.NULL

    // The resolutions set these through setters as well as by assignment.
    fun setMessage(message: Int) { this.message = message }
    fun setDuration(duration: Int) { this.duration = duration }
    fun setCallback(callback: Command) { this.callback = callback }

    // The snackbar currently on screen, so hide() can dismiss it
    private var currentSnackbar: Snackbar? = null

    private fun getSnackbar(): Snackbar {
        // Settings are read only when the snackbar is built, so changes made after show() affect
        // only the next one.
        val snackbar = Snackbar.make(parent, message, duration)
        snackbar.view.setBackgroundResource(R.color.colorRed)
        snackbar.setActionTextColor(ContextCompat.getColor(snackbar.context, R.color.colorWhite))
        // The retry action is added only when a callback other than Command.NULL was set, so the
        // defaults give a plain message.
        if (callback != Command.NULL)
            snackbar.setAction(R.string.btn_retry) { callback.execute() }
        return snackbar
    }

    fun show() {
        currentSnackbar = getSnackbar().also { it.show() }
    }

    fun hide() {
        // Calling hide() with nothing shown, or twice in a row, does nothing.
        currentSnackbar?.dismiss()
        currentSnackbar = null
    }
}
