/*
 * Registers retry handling for the deliveries load in an ErrorMap, tying timeout, no-internet and
 * generic errors to the GetDeliveries action.
 */
package com.ralbeno.ui.main.deliveries

import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.GenericErrorResolution
import com.ralbeno.error.resolutions.NoInternetErrorResolution
import com.ralbeno.error.resolutions.TimeoutErrorResolution
import com.ralbeno.ui.error.ErrorView

class DeliveriesErrors(
        private val errorView: ErrorView,
        private val presenter: DeliveriesPresenter
) {

    /**
     * Every resolution retries through presenter.loadData, which fetches only when the cache has
     * expired or no deliveries are shown. A retry after a failed refresh of a non-empty list with
     * a valid cache therefore does nothing.
     */
    fun addTo(errorMap: ErrorMap): Unit = with(errorMap) {
        put(ErrorSpec.Timeout,
                TimeoutErrorResolution(errorView)
                { presenter.loadData() },
                Deliveries.Actions.GetDeliveries)

        put(ErrorSpec.NoInternetError,
                NoInternetErrorResolution(errorView)
                { presenter.loadData() },
                Deliveries.Actions.GetDeliveries)

        put(ErrorSpec.Generic,
                GenericErrorResolution(errorView)
                { presenter.loadData() },
                Deliveries.Actions.GetDeliveries)
    }
}
