/*
 * Starts the return-toggle screen for a result and attaches the sharing data to the launch intent.
 */
package com.ralbeno.ui.main.deliveries.delivery.share.togglereturn

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.DeliverySharingData
import com.ralbeno.ui.navigator.Navigator

class DeliveryShareToggleReturnNavigator(
    private val activity: Activity,
    private val extra: DeliverySharingData
) : Navigator {
    override fun navigate() {
        // The data is stored under EXTRA_DATA as a Bundle by the intent extension. The caller
        // receives RESULT_OK for REQUEST_CODE once sharing succeeds.
        Intent(activity, DeliveryShareToggleReturnActivity::class.java)
            .also {
                it.deliverySharingData = extra
            }
            .run { activity.startActivityForResult(this, REQUEST_CODE) }
    }

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
        const val REQUEST_CODE = 1339
    }
}
