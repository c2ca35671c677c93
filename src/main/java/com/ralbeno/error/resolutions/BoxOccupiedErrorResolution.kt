/*
 * Shows a box-full dialog whose action navigates home.
 */
package com.ralbeno.error.resolutions

import android.content.Context
import com.ralbeno.core.Command
import com.ralbeno.ui.main.start.view.box.dialog.BoxFullDialog
import com.ralbeno.ui.navigator.Navigator

class BoxOccupiedErrorResolution(context: Context, homeNavigator: Navigator) : Command {

    /**
     * Built once at construction and reused on every execute.
     */
    private val dialog = BoxFullDialog(context, { homeNavigator.navigate() })

    override fun execute() {
        dialog.show()
    }
}
