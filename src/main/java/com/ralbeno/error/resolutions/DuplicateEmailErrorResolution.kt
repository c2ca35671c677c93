/*
 * Shows the duplicate-email input error on the error view with its current duration and callback.
 */
package com.ralbeno.error.resolutions

import com.ralbeno.R
import com.ralbeno.core.Command
import com.ralbeno.ui.error.ErrorView

class DuplicateEmailErrorResolution(
    private val errorView: ErrorView
) : Command {
    override fun execute() {
        errorView.apply {
            setMessage(R.string.input_email_error_duplicate)
            show()
        }
    }
}
