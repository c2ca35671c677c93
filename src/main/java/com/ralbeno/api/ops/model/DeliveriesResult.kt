/*
 * Holds a list of deliveries, their count, and letterbox and mail flags.
 */
package com.ralbeno.api.ops.model

data class DeliveriesResult(
    val count: Int = 0,
    val items: List<DeliveryResult> = emptyList(),
    val hasLetterbox: Boolean = false,
    val hasMail: Boolean = false
) {
    companion object {
        /**
         * Shared default with zero count, no items and both flags false.
         */
        val EMPTY = DeliveriesResult()
    }
}
