/*
 * Shows a styled alert reporting an unsuccessful user deletion with the caller's message resource.
 */
package com.ralbeno.error.resolutions

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ralbeno.R
import com.ralbeno.core.Command
import com.ralbeno.ui.utils.dialog.DialogStyler

class DeleteUserErrorResolution(context: Context, message: Int) : Command {

    /**
     * Created eagerly at construction; the OK button only dismisses.
     */
    val dialog = DialogStyler(context).style(
        AlertDialog.Builder(context)
            .setTitle(R.string.error_unsuccessful)
            .setMessage(message)
            .setPositiveButton(R.string.btn_ok) { d, _ -> d.dismiss() }
            .create()
    )

    override fun execute() {
        dialog.show()
    }
}
