/*
 * Mutable holder for a handover's details: the compartment sizes on offer, the one chosen, the
 * sender box, the receiver's identity, and the package image and message.
 */
package com.ralbeno.data.model

import com.ralbeno.api.model.box.CompartmentSize
import com.google.gson.annotations.SerializedName

class HandoverData(
    @SerializedName("availableCompartmentSizes")
    var availableCompartmentSizes: List<CompartmentSize> = emptyList(),
    var compartment: CompartmentSize = CompartmentSize.EMPTY,
    var senderBoxId: String = "",
    var senderBoxName: String = "",
    var receiverName: String = "",
    var receiverId: String = "",
    var receiverIcon: String = "",
    var receiverEmail: String = "",
    var packageImage: String = "",
    var senderMessage: String = ""
) {
    companion object {
        /**
         * One shared instance built from all the defaults: empty strings, an empty size list and
         * CompartmentSize.EMPTY.
         */
        val NULL = HandoverData()
    }
}
