/*
 * Shows the authorization error string in the ErrorView for a long duration; unlike the timeout,
 * no-internet and generic resolutions, it sets no callback.
 */
package com.ralbeno.error.resolutions

import com.ralbeno.R
import com.ralbeno.core.Command
import com.ralbeno.ui.error.ErrorView
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class NoAuthErrorResolution @Inject constructor(private val errorView: ErrorView) : Command {

    /**
     * Resolves a no authorization error by showing a snackbar
     */

    override fun execute() {
        errorView.apply {
            setDuration(Snackbar.LENGTH_LONG)
            setMessage(R.string.error_authorization)
        }.show()
    }
}
