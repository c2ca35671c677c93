/*
 * Intent extension property that converts sharing data to and from a Bundle extra stored under the
 * navigator's EXTRA_DATA key.
 */
@file:JvmName("DeliveryShareToggleReturnNavigatorKt")

package com.ralbeno.ui.main.deliveries.delivery.share.togglereturn

import android.content.Intent
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.DeliverySharingData

var Intent.deliverySharingData: DeliverySharingData
    get() {
        val bundle = getBundleExtra(DeliveryShareToggleReturnNavigator.EXTRA_DATA)

        // A missing bundle yields DeliverySharingData.EMPTY, so readers never receive null.
        return bundle?.let { DeliverySharingData.toDeliverySharingData(it) } ?: DeliverySharingData.EMPTY
    }
    set(value) {
        putExtra(DeliveryShareToggleReturnNavigator.EXTRA_DATA, DeliverySharingData.toBundle(value))
    }
