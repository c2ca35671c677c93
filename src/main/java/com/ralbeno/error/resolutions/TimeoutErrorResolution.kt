/*
 * Shows the timeout message from ErrorSpec in the ErrorView for a long duration, handing the given
 * command to the view as its callback.
 */
package com.ralbeno.error.resolutions

import com.ralbeno.core.Command
import com.ralbeno.error.ErrorSpec
import com.ralbeno.ui.error.ErrorView
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class TimeoutErrorResolution(
    private val errorView: ErrorView,
    private val errorCallback: Command
) : Command {

    /**
     * Injected construction uses Command.NULL as the callback.
     */
    @Inject
    constructor(errorView: ErrorView) : this(errorView, Command.NULL)

    override fun execute() {

        errorView.apply {
            setDuration(Snackbar.LENGTH_LONG)
            setCallback(errorCallback)
            setMessage(ErrorSpec.Timeout.message)
        }.show()
    }
}
