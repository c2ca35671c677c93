/*
 * Holds a list of box search results plus index, size and count.
 */
package com.ralbeno.api.model

data class BoxRepresentationPagedList(
        val items: List<BoxSearchRepresentation> = emptyList(),
        val index: Int = 0,
        val size: Int = 0,
        val count: Int = 0)
