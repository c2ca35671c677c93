/*
 * Outcome of creating a handover process: its id, an image URL and pickup codes; EMPTY holds every
 * default.
 */
package com.ralbeno.api.ops.model

data class CreateHandoverToAnyoneResult(
        val handoverProcessId: String = "",
        val imageUrl: String? = "",
        val pickupCode: String = "",
        val manualPickupCode: String = ""
) {
    companion object {
        val EMPTY = CreateHandoverToAnyoneResult()
    }
}
