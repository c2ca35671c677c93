/*
 * Screen-side contract for box selection: filling the list, invalidating it, loading state and the
 * box-full dialog.
 */
package com.ralbeno.ui.main.start.view.box

import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel

interface BoxSelectView {

    fun fill(items: List<BoxViewModel>)

    fun invalidateList()

    fun startLoading()

    fun stopLoading()

    fun showBoxFullDialog()

    fun hideBoxFullDialog()

}
