/*
 * Shows a no-internet message on the error view when deleting a message fails.
 */
package com.ralbeno.error.resolutions

import com.ralbeno.core.Command
import com.ralbeno.error.ErrorSpec
import com.ralbeno.ui.error.ErrorView
import com.google.android.material.snackbar.Snackbar

class DeleteMessageFailedResolution(
    private val errorView: ErrorView
) : Command {
    override fun execute() {
        errorView.apply {
            // Long duration with no callback: the message disappears on its own.
            duration = Snackbar.LENGTH_LONG
            setMessage(ErrorSpec.NoInternetError.message)
            show()
        }
    }
}
