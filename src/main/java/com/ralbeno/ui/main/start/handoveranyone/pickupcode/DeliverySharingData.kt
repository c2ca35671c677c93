/*
 * Holds a delivery's sharing details and converts them to and from a Bundle, and from a
 * DeliveryViewModel. Non-null strings default to empty, and nullable ones default to null.
 */
package com.ralbeno.ui.main.start.handoveranyone.pickupcode

import android.os.Bundle
import com.ralbeno.extensions.asManualPickupCode
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryViewModel

/**
 * Value data object to contain information about a delivery and its pickup code
 * to be shared.
 */
data class DeliverySharingData(
    val imageUrl: String? = null,
    val description: String = "",
    val pickupCode: String = "",
    val manualPickupCode: String = "",
    val processId: String = "",
    val locationId: String? = null,
    val receiverId: String? = null,
    val receiverName: String? = null,
    val receiverIcon: String? = null,
    val shouldParcelBeReturned: Boolean = false
) {
    /**
     * These keys are private and shared only by toBundle and toDeliverySharingData(bundle).
     * Renaming one breaks restoring bundles written before the change.
     */
    companion object {
        private const val ARG_IMAGE_URL = "ARG_IMAGE_URL"
        private const val ARG_DESCRIPTION = "ARG_DESCRIPTION"
        private const val ARG_PICKUP_CODE = "ARG_PICKUP_CODE"
        private const val ARG_MANUAL_PICKUP_CODE = "ARG_MANUAL_PICKUP_CODE"
        private const val ARG_PROCESS_ID = "ARG_PROCESS_ID"
        private const val ARG_LOCATION_ID = "ARG_LOCATION_ID"
        private const val ARG_RECEIVER_ID = "ARG_RECEIVER_ID"
        private const val ARG_RECEIVER_NAME = "ARG_RECEIVER_NAME"
        private const val ARG_RECEIVER_ICON = "ARG_RECEIVER_ICON"
        private const val ARG_SHOULD_PARCEL_BE_RETURNED = "ARG_SHOULD_PARCEL_BE_RETURNED"
        /**
         * Because this is a data class, EMPTY equals any instance built with all default values.
         */
        val EMPTY = DeliverySharingData()

        /**
         * Null values of the nullable fields are written as null entries, and getString reads them
         * back as null.
         */
        fun toBundle(data: DeliverySharingData) = with(data) { Bundle().apply {
            putString(ARG_IMAGE_URL, imageUrl)
            putString(ARG_DESCRIPTION, description)
            putString(ARG_PICKUP_CODE, pickupCode)
            putString(ARG_MANUAL_PICKUP_CODE, manualPickupCode)
            putString(ARG_PROCESS_ID, processId)
            putString(ARG_LOCATION_ID, locationId)
            putString(ARG_RECEIVER_ID, receiverId)
            putString(ARG_RECEIVER_NAME, receiverName)
            putString(ARG_RECEIVER_ICON, receiverIcon)
            putBoolean(ARG_SHOULD_PARCEL_BE_RETURNED, shouldParcelBeReturned)
        } }

        /**
         * A missing non-null string falls back to "" and a missing boolean falls back to false.
         * Only manualPickupCode goes through asManualPickupCode here. toBundle writes it
         * unchanged, so saving and restoring can produce a different value from the one saved.
         */
        fun toDeliverySharingData(bundle: Bundle) = with(bundle) { DeliverySharingData(
            imageUrl = getString(ARG_IMAGE_URL),
            description = getString(ARG_DESCRIPTION) ?: "",
            pickupCode = getString(ARG_PICKUP_CODE) ?: "",
            manualPickupCode = (getString(ARG_MANUAL_PICKUP_CODE) ?: "").asManualPickupCode(),
            processId = getString(ARG_PROCESS_ID) ?: "",
            locationId = getString(ARG_LOCATION_ID),
            receiverId = getString(ARG_RECEIVER_ID),
            receiverName = getString(ARG_RECEIVER_NAME),
            receiverIcon = getString(ARG_RECEIVER_ICON),
            shouldParcelBeReturned = getBoolean(ARG_SHOULD_PARCEL_BE_RETURNED)
        ) }

        /**
         * The receiver id, name and icon are all null when intendedReceiver is null. The manual
         * pickup code is copied as it is, without asManualPickupCode, which differs from the
         * Bundle path.
         */
        fun toDeliverySharingData(viewModel: DeliveryViewModel) = with(viewModel) { DeliverySharingData(
            imageUrl = this.imageUrl,
            description = this.description,
            pickupCode = this.pickupCode,
            manualPickupCode = this.manualPickupCode,
            processId = this.processId,
            locationId = this.locationId,
            receiverId = this.intendedReceiver?.id,
            receiverName = this.intendedReceiver?.name,
            receiverIcon = this.intendedReceiver?.icon,
            shouldParcelBeReturned = this.shouldParcelBeReturned
        ) }
    }
}
