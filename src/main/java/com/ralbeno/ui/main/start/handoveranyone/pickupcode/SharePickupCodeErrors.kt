/*
 * Registers one generic error resolution, shown through the given ErrorView, for failures of the
 * GenerateQrCode action.
 */
package com.ralbeno.ui.main.start.handoveranyone.pickupcode

import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.GenericErrorResolution
import com.ralbeno.ui.error.ErrorView

class SharePickupCodeErrors(private val errorView: ErrorView) {

    fun addTo(errorMap: ErrorMap) {
        errorMap.put(ErrorSpec.Generic, GenericErrorResolution(errorView), SharePickupCode.Actions.GenerateQrCode)
    }
}
