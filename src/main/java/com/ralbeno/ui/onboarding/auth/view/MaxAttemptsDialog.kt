/*
 * Presents a non-cancelable alert with OK and go-back buttons, and each button runs a caller
 * callback that does nothing by default. The class extends AlertDialog, but its constructor builds
 * a separate inner dialog through AlertDialog.Builder and styles it with DialogStyler. show and
 * dismiss are forwarded to that inner dialog, so the outer instance is never displayed itself.
 */
package com.ralbeno.ui.onboarding.auth.view

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ralbeno.R
import com.ralbeno.ui.utils.dialog.DialogStyler

class MaxAttemptsDialog : AlertDialog {

    private val dialog: AlertDialog
    private val onPositiveButtonClick: () -> Unit
    private val onNegativeButtonClick: () -> Unit

    constructor(
        context: Context,
        onPositiveButtonClick: () -> Unit = {},
        onNegativeButtonClick: () -> Unit = {}
    ) : super(context) {
        this.onPositiveButtonClick = onPositiveButtonClick
        this.onNegativeButtonClick = onNegativeButtonClick

        val styler = DialogStyler(context)

        // Because the dialog is not cancelable, back presses and outside taps cannot close it, and
        // only one of the two buttons ends it.
        dialog = AlertDialog.Builder(context)
            .setTitle(R.string.auth_confirm_popup_attempts_title)
            .setMessage(R.string.auth_confirm_popup_attempts_text)
            .setPositiveButton(R.string.btn_ok) { _, _ -> onPositiveButtonClick.invoke() }
            .setNegativeButton(R.string.btn_go_back) { _, _ -> onNegativeButtonClick.invoke() }
            .setCancelable(false)
            .create()
            .let { styler.style(it) }
    }

    override fun show() {
        dialog.show()
    }

    override fun dismiss() {
        dialog.dismiss()
    }
}
