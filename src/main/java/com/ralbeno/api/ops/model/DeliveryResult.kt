/*
 * Holds one delivery as seen by the current user, with every constructor field defaulted so that a
 * no-argument call builds a placeholder, shared as EMPTY. The two role helpers read only userRole,
 * and the mutable image and partial-pickup fields sit outside the constructor.
 */
package com.ralbeno.api.ops.model

import android.graphics.Bitmap
import org.threeten.bp.LocalDateTime

data class DeliveryResult(
    val id: String = "",
    val processId: String? = null,
    val type: DeliveryType = DeliveryType.Delivery,
    val status: DeliveryStatus = DeliveryStatus.Deposited,
    val warningStatus: DeliveryWarningStatus = DeliveryWarningStatus.None,
    val userRole: DeliveryUserRole = DeliveryUserRole.Receiver,
    val lastEventTime: LocalDateTime = LocalDateTime.now(),
    val boxName: String? = null,
    val otherParty: PartyResult? = null,
    val pickupPoint: String? = null,
    val reference: String? = null,
    val message: String? = null,
    val pickupCode: String? = null,
    val manualPickupCode: String? = null,
    val isShared: Boolean = false,
    val locationId: String? = null,
    val pickedUpBy: PickedUpBy = PickedUpBy.None,
    val intendedReceiver: PartyResult? = null,
    val shouldParcelBeReturned: Boolean = false,
    val parcelExchangeType: ParcelExchangeType = ParcelExchangeType.Initial
) {
    fun isUserRoleReceiver(): Boolean = userRole == DeliveryUserRole.Receiver
    fun isUserRoleDepositor(): Boolean = userRole == DeliveryUserRole.Depositor

    /**
     * Body properties are left out of equals, hashCode, copy and toString, so copying a result
     * resets these three to their defaults.
     */
    var hasPartialPickups: Boolean = false
    var imageUrl: String? = null
    var imageBmp: Bitmap? = null

    companion object {
        val EMPTY = DeliveryResult()
    }
}
