/*
 * Box-selection presenter contract extended with the callback for closing the not-supported
 * dialog.
 */
package com.ralbeno.ui.main.start.handover.box

import com.ralbeno.ui.main.start.view.box.BoxSelectPresenter

interface HandoverBoxPresenter : BoxSelectPresenter {

    fun onHandoverNotSupportedDialogClose(itemCount: Int)
}
