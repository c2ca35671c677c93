/*
 * Extends the box select view with a service unavailable dialog shown for a named box.
 */
package com.ralbeno.ui.main.start.returns.box.view

import com.ralbeno.ui.main.start.view.box.BoxSelectView

interface ReturnBoxView : BoxSelectView {

    fun hideServiceUnavailableDialog()

    fun showServiceUnavailableDialog(boxName: String)
}
