/*
 * Presents a styled alert with Cancel, which only dismisses it, and Register, which runs the
 * caller's callback. As in MaxAttemptsDialog, show and dismiss go to an inner built dialog rather
 * than to this AlertDialog.
 */
package com.ralbeno.ui.onboarding.auth.view

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ralbeno.R
import com.ralbeno.ui.utils.dialog.DialogStyler

class UserNotFoundDialog : AlertDialog {

    private val dialog: AlertDialog

    constructor(
        context: Context,
        getMessage: () -> Int,
        onPositiveButtonClick: () -> Unit
    ) : super(context) {

        val styler = DialogStyler(context)

        // getMessage is called only once, here, so a value it returns later never reaches the
        // dialog; the builder leaves this dialog cancelable.
        dialog = AlertDialog.Builder(context)
            .setTitle(R.string.auth_new_user_title)
            .setMessage(getMessage.invoke())
            .setNegativeButton(R.string.btn_cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.btn_register) { _, _ -> onPositiveButtonClick.invoke() }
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
