/*
 * Shows a compartment-reserved dialog naming the unavailable size, with an action that navigates
 * to compartment selection.
 */
package com.ralbeno.error.resolutions

import android.content.Context
import com.ralbeno.core.Command
import com.ralbeno.error.ErrorSpec
import com.ralbeno.ui.main.start.view.CompartmentReservedDialog
import com.ralbeno.ui.navigator.Navigator

class CompartmentUnavailableErrorResolution(
    private val context: Context,
    private val compartmentSelectNavigator: Navigator,
    private val getSizeName: () -> String
) : Command {

    private val dialog: CompartmentReservedDialog
        get() = CompartmentReservedDialog(
            context,
            {
                // Placeholder substitution: if the message contains "{size}" and getSizeName
                // returns "M", the text shows "M" there; the size is read when the dialog asks.
                context.getString(ErrorSpec.ProcessCompartmentUnavailable.message).replace("{size}", getSizeName())
            },
            {
                compartmentSelectNavigator.navigate()
            }
        )

    override fun execute() {
        dialog.show()
    }
}
