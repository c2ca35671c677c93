/*
 * Shows a styled alert telling the user the box is full, with a single cancel button that calls
 * onCancelClicked. The alert is built once in init, passed through DialogStyler, and kept in
 * dialog; show and dismiss act on that inner dialog instead of on this AlertDialog subclass
 * itself.
 */
package com.ralbeno.ui.main.start.view.box.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ralbeno.R
import com.ralbeno.ui.utils.dialog.DialogStyler

internal class BoxFullDialog(context: Context, var onCancelClicked : () -> Unit = {}) : AlertDialog(context) {

    private val dialog: AlertDialog

    init {
        val styler = DialogStyler(context)
        val alertDialog = AlertDialog.Builder(context)
            .setTitle(R.string.return_select_popup_full_title)
            .setMessage(R.string.start_flow_reservation_popup_box_full_text)
            .setNegativeButton(R.string.btn_cancel) { _, _ -> onCancelClicked() }
            .create()
        dialog = styler.style(alertDialog)
    }

    override fun show() {
        dialog.show()
    }

    override fun dismiss() {
        dialog.dismiss()
    }
}
