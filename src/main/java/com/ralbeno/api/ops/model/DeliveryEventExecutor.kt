/*
 * Identifies who executed a delivery event; either field may be null.
 */
package com.ralbeno.api.ops.model

data class DeliveryEventExecutor(
    val executorPartyId: String?,
    val name: String?
) {
    companion object {
        val EMPTY = DeliveryEventExecutor(null, null)
    }
}
