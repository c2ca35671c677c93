/*
 * Box-selection view plus show and hide calls for the dialog about boxes that can't take a
 * handover.
 */
package com.ralbeno.ui.main.start.handover.box

import com.ralbeno.ui.main.start.view.box.BoxSelectView

interface HandoverBoxView : BoxSelectView {
    fun showHandoverNotSupportedDialog()
    fun hideHandoverNotSupportedDialog()
}
