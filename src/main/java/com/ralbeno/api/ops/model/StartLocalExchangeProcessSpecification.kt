/*
 * Holds the required box, compartment and depositor inputs for starting a local exchange, plus
 * optional receiver, image and message details, with a blank placeholder instance.
 */
package com.ralbeno.api.ops.model

import com.ralbeno.api.model.box.compartment.CompartmentShape
import com.ralbeno.api.model.box.compartment.CompartmentType

/**
 * Only the first four properties are read-only and required; the rest are mutable, default to
 * null, and can be filled in after construction.
 */
public data class StartLocalExchangeProcessSpecification(
    val boxId: String,
    val desiredCompartmentType: CompartmentType,
    val desiredCompartmentShape: CompartmentShape,
    val intendedDepositorUserId: String,
    public var intendedReceiverPartyId: String? = null,
    public var intendedExternalReceiverFirstName: String? = null,
    public var intendedExternalReceiverLastName: String? = null,
    public var intendedExternalReceiverPhone: String? = null,
    public var intendedExternalReceiverEmail: String? = null,
    public var imageUrl: String? = null,
    public var message: String? = null,
) {
    public companion object {
        /**
         * Sets both enums to None and every string, including the nullable ones, to an empty
         * string rather than null.
         */
        public val EMPTY = StartLocalExchangeProcessSpecification(
            boxId = "",
            desiredCompartmentType = CompartmentType.None,
            desiredCompartmentShape = CompartmentShape.None,
            intendedDepositorUserId = "",
            intendedReceiverPartyId = "",
            intendedExternalReceiverFirstName = "",
            intendedExternalReceiverLastName = "",
            intendedExternalReceiverPhone = "",
            intendedExternalReceiverEmail = "",
            imageUrl = "",
            message = ""
        )
    }
}
