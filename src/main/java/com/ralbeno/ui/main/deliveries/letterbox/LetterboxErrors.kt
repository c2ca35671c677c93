/*
 * Registers timeout, no-internet and generic resolutions on the error view for the GetMailStatus
 * action, each retrying through presenter.loadMailStatus(). The retry passes no argument, so it
 * keeps the default cache-expiry check.
 */
package com.ralbeno.ui.main.deliveries.letterbox

import com.ralbeno.core.Command
import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.GenericErrorResolution
import com.ralbeno.error.resolutions.NoInternetErrorResolution
import com.ralbeno.error.resolutions.TimeoutErrorResolution
import com.ralbeno.ui.error.ErrorView
import com.ralbeno.ui.main.deliveries.letterbox.di.Letterbox

class LetterboxErrors(
    private val errorView: ErrorView,
    private val presenter: LetterboxPresenter
) {
    /**
     * Adds three entries keyed by error spec plus action; the presenter looks them up with the
     * same action when its request fails.
     */
    fun addTo(errorMap: ErrorMap) {
        errorMap.put(
            ErrorSpec.Timeout, TimeoutErrorResolution(errorView) {
                presenter.loadMailStatus()
            }, Letterbox.Presenter.Actions.GetMailStatus
        )
        errorMap.put(
            ErrorSpec.NoInternetError,
            NoInternetErrorResolution(errorView) { presenter.loadMailStatus() },
            Letterbox.Presenter.Actions.GetMailStatus
        )
        errorMap.put(
            ErrorSpec.Generic, GenericErrorResolution(errorView) { presenter.loadMailStatus() },
            Letterbox.Presenter.Actions.GetMailStatus
        )
    }
}
