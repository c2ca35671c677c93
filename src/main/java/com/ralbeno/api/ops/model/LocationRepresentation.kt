/*
 * Carries a single locationId; EMPTY is the instance built from defaults.
 */
package com.ralbeno.api.ops.model

data class LocationRepresentation(
        val locationId: String = ""
) {
    companion object {
        val EMPTY = LocationRepresentation()
    }
}
