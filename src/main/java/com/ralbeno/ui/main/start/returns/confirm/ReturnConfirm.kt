/*
 * Pairs a view that renders carrier names and icon paths with a presenter that receives the
 * screen's lifecycle and click events.
 */
package com.ralbeno.ui.main.start.returns.confirm

interface ReturnConfirm {

    interface View {

        fun showAvailableCarriers(names: List<String>)

        fun showCarrierIcons(paths: List<String>)
    }

    interface Presenter {

        fun onTermsLinkPressed()

        fun onViewAttached()

        fun onOkClicked()

        fun onBackPressed()
    }
}
