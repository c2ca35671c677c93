/*
 * Starts DeliveryActivity carrying a parcelable DeliveryViewModel under EXTRA_DELIVERY. The public
 * Intent extension writes the extra at launch and reads it back on the receiving side.
 */
package com.ralbeno.ui.main.deliveries.navigator

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.main.deliveries.delivery.view.DeliveryActivity
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryViewModel
import com.ralbeno.ui.navigator.Navigator

class DeliveryDetailsNavigator constructor(
        private val activity: Activity,
        private val extra: DeliveryViewModel
) : Navigator {

    companion object {
        const val EXTRA_DELIVERY = "EXTRA_DELIVERY"
    }

    override fun navigate() {
        activity.startActivity(
                Intent(activity, DeliveryActivity::class.java)
                        .apply {
                            this.deliveryViewModel = this@DeliveryDetailsNavigator.extra
                        }
        )
    }
}

/**
 * Reading returns DeliveryViewModel.EMPTY when the extra is missing, so callers never receive
 * null.
 */
var Intent.deliveryViewModel: DeliveryViewModel
    get() {
        return getParcelableExtra<DeliveryViewModel>(DeliveryDetailsNavigator.EXTRA_DELIVERY) ?: DeliveryViewModel.EMPTY
    }
    set(value) {
        putExtra(DeliveryDetailsNavigator.EXTRA_DELIVERY, value)
    }
