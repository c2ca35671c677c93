/*
 * Shows the pending-transactions message on the error view when disconnecting a box fails.
 */
package com.ralbeno.error.resolutions

import com.ralbeno.core.Command
import com.ralbeno.error.ErrorSpec
import com.ralbeno.ui.error.ErrorView
import javax.inject.Inject

class DisconnectBoxPendingReservationsErrorResolution @Inject constructor(
    private val errorView: ErrorView
) : Command {
    override fun execute() {
        errorView.apply {
            // Duration and callback are left as the view has them.
            setMessage(ErrorSpec.DisconnectBoxHasTransactions.message)
            show()
        }
    }
}
