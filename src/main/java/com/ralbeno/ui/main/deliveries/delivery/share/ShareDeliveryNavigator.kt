/*
 * Launches ShareDeliveryActivity for a result with REQUEST_CODE 1339, carrying DeliverySharingData
 * in the intent as a bundle under EXTRA_DATA. The deliverySharingData extension property writes
 * through DeliverySharingData.toBundle and reads through toDeliverySharingData, returning
 * DeliverySharingData.EMPTY when the bundle is absent.
 */
package com.ralbeno.ui.main.deliveries.delivery.share

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.DeliverySharingData
import com.ralbeno.ui.navigator.Navigator

class ShareDeliveryNavigator(private val activity: Activity,
                             private val extra: DeliverySharingData) : Navigator {
    companion object {
        const val REQUEST_CODE = 1339
        const val EXTRA_DATA = "EXTRA_DATA"
    }

	override fun navigate() {
        val intent = Intent(activity, ShareDeliveryActivity::class.java)
        intent.deliverySharingData = extra
        activity.startActivityForResult(intent, REQUEST_CODE)
	}
}

/**
 * The extension property below uses this file-level key, not the companion's; both hold the same
 * text.
 */
private const val EXTRA_DATA = "EXTRA_DATA"

var Intent.deliverySharingData : DeliverySharingData
    get() = getBundleExtra(EXTRA_DATA)?.let { DeliverySharingData.toDeliverySharingData(it)} ?: DeliverySharingData.EMPTY
    set(value) {
        putExtra(EXTRA_DATA, DeliverySharingData.toBundle(value))
    }
