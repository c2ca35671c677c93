/*
 * Bolds both buttons of an AlertDialog, applied from a show listener because getButton only
 * returns buttons once the dialog is shown.
 */
package com.ralbeno.extensions

import android.graphics.Typeface
import androidx.appcompat.app.AlertDialog

fun AlertDialog.applyRalbenoDialogStyle() = apply {

    setOnShowListener {

        addRalbenoStyle()
    }
}

fun AlertDialog.addRalbenoStyle() {

    getButton(AlertDialog.BUTTON_NEGATIVE).apply {
        setTypeface(null, Typeface.BOLD)
    }

    getButton(AlertDialog.BUTTON_POSITIVE).apply {
        setTypeface(null, Typeface.BOLD)
    }
}
