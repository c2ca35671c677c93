/*
 * Shows a styled alert with a title, a message and an OK button that calls onOkClicked. It is
 * built once in init through DialogStyler, and show and dismiss are forwarded to that inner
 * dialog; isCancelable sets whether the inner dialog can be cancelled.
 */
package com.ralbeno.ui.main.start.view.box.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ralbeno.R
import com.ralbeno.extensions.replaceBoxName
import com.ralbeno.ui.utils.dialog.DialogStyler

internal open class ServiceUnavailableDialog(
    context: Context,
    private val titleId: Int,
    private val messageId: Int,
    var onOkClicked : () -> Unit = {},
    isCancelable: Boolean = true
) : AlertDialog(context) {

    // Keeps the unreplaced message text, so every replaceBoxName call starts from the original
    // resource string and not from an earlier replacement.
    private var messageString = context.getString(messageId)
    private val dialog: AlertDialog

    init {
        val styler = DialogStyler(context)
        val alertDialog = AlertDialog.Builder(context)
            .setTitle(titleId)
            .setMessage(messageString)
            .setPositiveButton(R.string.btn_ok) { _, _ -> onOkClicked() }
            .setCancelable(isCancelable)
            .create()
        dialog = styler.style(alertDialog)
    }

    // Can be called before or after show, because it sets the message directly on the inner
    // dialog.
    fun replaceBoxName(actualBoxName: String){
        dialog.setMessage(messageString.replaceBoxName(actualBoxName))
    }

    override fun show() {
        dialog.show()
    }

    override fun dismiss() {
        dialog.dismiss()
    }
}
