/*
 * Screen events the handover summary view passes to its presenter, plus compartment selection
 * inherited from the adapter listener.
 */
package com.ralbeno.ui.main.start.handover.summary

import com.ralbeno.ui.main.start.view.compartment.CompartmentListAdapter

interface HandoverSummaryPresenter : CompartmentListAdapter.Listener {

    fun onViewAttached()

    fun onCompartmentClicked()

    fun onContinueClicked()

    fun onViewDetached()

    fun onServiceUnavailableError()

    fun onServiceUnavailableDialogClose()
}
