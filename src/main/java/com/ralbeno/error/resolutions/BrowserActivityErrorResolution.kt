/*
 * Shows a persistent no-internet message on the error view with a caller-supplied callback.
 */
package com.ralbeno.error.resolutions

import com.ralbeno.core.Command
import com.ralbeno.error.ErrorSpec
import com.ralbeno.ui.error.ErrorView
import com.google.android.material.snackbar.Snackbar

class BrowserActivityErrorResolution(
    private val errorView: ErrorView,
    private val errorCallback: Command
) : Command {
    override fun execute() {
        errorView.apply {
            // Indefinite, so the message stays until dismissed or the callback acts.
            duration = Snackbar.LENGTH_INDEFINITE
            setCallback(errorCallback)
            setMessage(ErrorSpec.NoInternetError.message)
            show()
        }
    }

}
