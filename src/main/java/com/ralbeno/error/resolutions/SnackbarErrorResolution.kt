/*
 * Shows a given string resource in the ErrorView for a long duration, then runs extraAction, a
 * no-op by default, after show returns.
 */
package com.ralbeno.error.resolutions

import androidx.annotation.StringRes
import com.ralbeno.core.Command
import com.ralbeno.ui.error.ErrorView
import com.google.android.material.snackbar.Snackbar

class SnackbarErrorResolution(
    val errorView: ErrorView,
    @StringRes val message: Int,
    val extraAction: () -> Unit = {}
) : Command {

    override fun execute() {

        errorView.apply {
            setDuration(Snackbar.LENGTH_LONG)
            setMessage(message)
        }.show()

        extraAction()
    }
}
