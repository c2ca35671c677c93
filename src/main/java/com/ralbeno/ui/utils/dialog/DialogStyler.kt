/*
 * Restyles the positive and negative buttons of an AlertDialog and returns the same dialog, so a
 * call can wrap dialog creation right before show(). Each method installs an OnShowListener, and a
 * dialog keeps only one such listener, so the last method applied, or any listener set later,
 * wins.
 */
package com.ralbeno.ui.utils.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Typeface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ralbeno.R

class DialogStyler(private val context: Context) {

    fun style(alertDialog: AlertDialog): AlertDialog {
        // The buttons are looked up when the dialog is shown because AlertDialog only builds them
        // then; getButton called earlier returns null.
        alertDialog.setOnShowListener {
            val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            val positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
            negativeButton.setTypeface(null, Typeface.NORMAL)
            positiveButton.setTypeface(null, Typeface.BOLD)
        }
        return alertDialog
    }

    fun styleNewDesign(alertDialog: AlertDialog): AlertDialog {
        alertDialog.setOnShowListener {
            val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            val positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            negativeButton.setTypeface(null, Typeface.BOLD)
            positiveButton.setTypeface(null, Typeface.BOLD)
        }
        return alertDialog
    }

    fun styleOrangeConfirmButton(alertDialog: AlertDialog): AlertDialog {
        alertDialog.setOnShowListener {
            val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            val positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            negativeButton.setTypeface(null, Typeface.BOLD)
            positiveButton.setTypeface(null, Typeface.BOLD)
            // Wrapping the colour in a ColorStateList makes the orange apply to every button
            // state.
            positiveButton.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.Orange_1)))
        }
        return alertDialog
    }
}
