/*
 * Injectable factory that binds the current activity, so callers supply only the sharing data when
 * creating a navigator.
 */
package com.ralbeno.ui.main.deliveries.delivery.share.togglereturn

import android.app.Activity
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.DeliverySharingData
import javax.inject.Inject

class DeliveryShareToggleReturnNavigatorFactory @Inject constructor(
    private val activity: Activity
) {
    fun create(extra: DeliverySharingData) = DeliveryShareToggleReturnNavigator(
        activity,
        extra = extra
    )
}
