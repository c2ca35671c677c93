/*
 * Shows a styled confirmation dialog with the given title and message; Cancel dismisses it, and OK
 * runs the caller's callback, which does nothing by default.
 */
package com.ralbeno.ui.onboarding.profile.view

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.ralbeno.R
import com.ralbeno.ui.utils.dialog.DialogStyler

class DuplicateCredentialDialog(
        context: Context, @StringRes private val title: Int, @StringRes private val message: Int,
        private val onPositiveButtonClick: () -> Unit = {}
) : AlertDialog(context) {

    // show() and dismiss() act on this inner dialog, not on the AlertDialog this class extends.
    private val dialog = DialogStyler(context).style(
            AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setNegativeButton(R.string.btn_cancel) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(R.string.btn_ok) { _, _ -> onPositiveButtonClick() }
                    .create()
    )

    override fun show() = dialog.show()

    override fun dismiss() = dialog.dismiss()

}
