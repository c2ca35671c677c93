/*
 * Shows the expired magic-link error message on the error view, leaving its duration and callback
 * unchanged.
 */
package com.ralbeno.error.resolutions

import com.ralbeno.R
import com.ralbeno.core.Command
import com.ralbeno.ui.error.ErrorView
import javax.inject.Inject

class ExpiredLinkErrorResolution @Inject constructor(
    private val errorView: ErrorView
) : Command {
    override fun execute() {
        errorView.apply {
            setMessage(R.string.error_magiclink)
            show()
        }
    }
}
