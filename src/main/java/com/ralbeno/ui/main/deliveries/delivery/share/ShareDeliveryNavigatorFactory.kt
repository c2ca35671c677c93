/*
 * Builds a ShareDeliveryNavigator from the given sharing data, supplying the injected Activity so
 * callers never need to hold it.
 */
package com.ralbeno.ui.main.deliveries.delivery.share

import android.app.Activity
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.DeliverySharingData
import javax.inject.Inject

class ShareDeliveryNavigatorFactory @Inject constructor(private val activity: Activity) {

    fun create(extra: DeliverySharingData): ShareDeliveryNavigator {
        return ShareDeliveryNavigator(activity, extra)
    }
}
