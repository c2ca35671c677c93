/*
 * Options for sharing a handover; EMPTY has no recipient and asks for no parcel return.
 */
package com.ralbeno.api.ops.model

data class ShareHandoverProcessSpecification(
    val recipientId: String? = null,
    val shouldParcelBeReturned: Boolean = false
) {
    companion object {
        val EMPTY = ShareHandoverProcessSpecification()
    }
}
