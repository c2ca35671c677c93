/*
 * Registers error resolutions under the "GetDeliveries" tag, which the presenter uses when loading
 * a delivery fails. Timeout, no-internet and generic errors each get a retry action that calls
 * presenter.reload(). DeliveryNotFound gets a generic resolution with no retry action.
 */
package com.ralbeno.ui.main.deliveries.delivery

import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.GenericErrorResolution
import com.ralbeno.error.resolutions.NoInternetErrorResolution
import com.ralbeno.error.resolutions.TimeoutErrorResolution
import com.ralbeno.ui.error.ErrorView

class DeliveryErrors(
    private val errorView: ErrorView,
    private val presenter: DeliveryPresenter
) {

    /**
     * Must run before a load fails, or the tagged lookup in the presenter cannot find these
     * entries.
     */
    fun addTo(errorMap: ErrorMap) {
        errorMap.put(
            ErrorSpec.Timeout,
            TimeoutErrorResolution(errorView) { presenter.reload() },
            "GetDeliveries"
        )
        errorMap.put(
            ErrorSpec.NoInternetError,
            NoInternetErrorResolution(errorView) { presenter.reload() },
            "GetDeliveries"
        )
        errorMap.put(
            ErrorSpec.Generic,
            GenericErrorResolution(errorView) { presenter.reload() },
            "GetDeliveries"
        )
        errorMap.put(
            ErrorSpec.DeliveryNotFound,
            GenericErrorResolution(errorView),
            "GetDeliveries"
        )
    }
}
