package com.ralbeno.ui.main.deliveries.delivery.share

import android.content.Intent
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.DeliverySharingData

private const val EXTRA_DATA = "EXTRA_DATA"

/**
 * An intent without this extra yields DeliverySharingData.EMPTY, never null.
 */
var Intent.deliverySharingData : DeliverySharingData
    get() = getBundleExtra(EXTRA_DATA)?.let { DeliverySharingData.toDeliverySharingData(it)} ?: DeliverySharingData.EMPTY
    set(value) {
        putExtra(EXTRA_DATA, DeliverySharingData.toBundle(value))
    }
