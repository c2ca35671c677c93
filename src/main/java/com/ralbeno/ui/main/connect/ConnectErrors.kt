/*
 * Registers the connect screen's error handling. For timeout, no-internet and generic errors, it
 * puts a matching resolution into the ErrorMap under the GetPageOfBoxes action. Each resolution is
 * built with the given ErrorView, and its callback calls the presenter's retryGetPageOfBoxes, so
 * all three failures lead to the same retry of the box page load.
 */
package com.ralbeno.ui.main.connect

import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.GenericErrorResolution
import com.ralbeno.error.resolutions.NoInternetErrorResolution
import com.ralbeno.error.resolutions.TimeoutErrorResolution
import com.ralbeno.ui.error.ErrorView

class ConnectErrors(private val errorView: ErrorView, private val presenter: ConnectPresenter) {
    fun addTo(errorMap: ErrorMap) {
        errorMap.put(
            ErrorSpec.Timeout,
            TimeoutErrorResolution(errorView) {
                presenter.retryGetPageOfBoxes()
            },
            Connect.Presenter.Actions.GetPageOfBoxes
        )

        errorMap.put(
            ErrorSpec.NoInternetError,
            NoInternetErrorResolution(errorView) {
                presenter.retryGetPageOfBoxes()
            },
            Connect.Presenter.Actions.GetPageOfBoxes
        )

        errorMap.put(
            ErrorSpec.Generic,
            GenericErrorResolution(errorView) {
                presenter.retryGetPageOfBoxes()
            },
            Connect.Presenter.Actions.GetPageOfBoxes
        )
    }
}
