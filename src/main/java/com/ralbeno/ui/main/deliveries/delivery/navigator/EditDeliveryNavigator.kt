/*
 * Opens the delivery edit screen for a result. The navigator stores a DeliveryViewModel in the
 * launching intent through the editDeliveryViewModel extension property, and the same property
 * reads it back on the receiving side, giving DeliveryViewModel.EMPTY when the extra is absent.
 */
package com.ralbeno.ui.main.deliveries.delivery.navigator

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.main.deliveries.delivery.edit.EditDeliveryActivity
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryViewModel
import com.ralbeno.ui.navigator.Navigator

var Intent.editDeliveryViewModel: DeliveryViewModel
    get() = this.getParcelableExtra(EditDeliveryNavigator.EXTRA_VIEW_MODEL) ?: DeliveryViewModel.EMPTY
    set(value) {
        this.putExtra(EditDeliveryNavigator.EXTRA_VIEW_MODEL, value)
    }

class EditDeliveryNavigator(private val viewModel: DeliveryViewModel,
                            private val activity: Activity) : Navigator {

    companion object {
        const val REQUEST_CODE = 1337
        const val EXTRA_VIEW_MODEL = "EXTRA_VIEW_MODEL"
    }

	override fun navigate() {
        val intent = Intent(activity, EditDeliveryActivity::class.java)
        intent.editDeliveryViewModel = viewModel
        // The launching activity gets the edit outcome in onActivityResult under REQUEST_CODE
        // 1337.
        activity.startActivityForResult(intent, REQUEST_CODE)
	}
}
