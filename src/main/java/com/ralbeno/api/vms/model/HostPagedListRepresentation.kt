/*
 * Holds one page of hosts; items may be null, and index, size and count default to zero.
 */
package com.ralbeno.api.vms.model

data class HostPagedListRepresentation(
    val items: List<HostRepresentation>?,
    val index: Int = 0,
    val size: Int = 0,
    val count: Int = 0
)
