/*
 * Pairs one delivery with the list of its events.
 */
package com.ralbeno.api.ops.model

data class DeliveryDetailsResult(
    val delivery: DeliveryResult = DeliveryResult.EMPTY,
    val events: List<DeliveryEventResult> = emptyList()
) {
    companion object {
        /**
         * Built from DeliveryResult.EMPTY and an empty event list.
         */
        val EMPTY = DeliveryDetailsResult()
    }
}
