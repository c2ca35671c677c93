/*
 * Shows an alert about an unavailable compartment, with one OK button that runs the given
 * callback. It builds and styles its own inner AlertDialog, and show and dismiss act on that inner
 * dialog rather than on this instance.
 */
package com.ralbeno.ui.main.start.view

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ralbeno.R
import com.ralbeno.ui.utils.dialog.DialogStyler

class CompartmentReservedDialog(context: Context, getMessage: () -> CharSequence, onPositiveButtonClick: () -> Unit) : AlertDialog(context) {

    private val dialog: AlertDialog

    init {
        val dialogStyler = DialogStyler(context)
        // The message lambda is called only once, here at construction.
        val alertDialog = AlertDialog.Builder(context)
            .setTitle(R.string.start_flow_reservation_popup_compartment_unavailable_title)
            .setMessage(getMessage())
            .setPositiveButton(R.string.btn_ok) { _, _ -> onPositiveButtonClick() }
            .create()

        dialog = dialogStyler.style(alertDialog)
    }

    override fun show() {
        dialog.show()
    }

    override fun dismiss() {
        dialog.dismiss()
    }


}
