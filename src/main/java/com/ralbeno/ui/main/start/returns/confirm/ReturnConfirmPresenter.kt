/*
 * Turns the box model's carriers into names and converted icon paths for the view, and sends
 * terms-link presses to one navigator, while OK and back both go to the home navigator.
 */
package com.ralbeno.ui.main.start.returns.confirm

import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.utils.formatters.ResourcePathConverter

class ReturnConfirmPresenter(
    private val view: ReturnConfirm.View,
    private val homeNavigator: Navigator,
    private val termsNavigator: Navigator,
    private val boxProcessesModel: BoxViewModel,
    private val resourcePathConverter: ResourcePathConverter
) : ReturnConfirm.Presenter {

    override fun onViewAttached() {
        view.showAvailableCarriers(boxProcessesModel.carriers.map { it.name })
        // Icon paths keep carrier order, so the view's first and last picks match the first and
        // last carrier.
        view.showCarrierIcons(boxProcessesModel.carriers.map { resourcePathConverter.convert(it.resourcePath) })
    }

    override fun onTermsLinkPressed() {
        termsNavigator.navigate()
    }

    override fun onOkClicked() {
        homeNavigator.navigate()
    }

    override fun onBackPressed() {
        homeNavigator.navigate()
    }
}
