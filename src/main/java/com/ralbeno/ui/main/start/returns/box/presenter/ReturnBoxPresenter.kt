/*
 * Adds the service unavailable dialog close event to box selection events.
 */
package com.ralbeno.ui.main.start.returns.box.presenter

import com.ralbeno.ui.main.start.view.box.BoxSelectPresenter

interface ReturnBoxPresenter : BoxSelectPresenter {

    fun onServiceUnavailableDialogClose(itemCount: Int)
}
