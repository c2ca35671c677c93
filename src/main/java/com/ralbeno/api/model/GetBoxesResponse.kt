/*
 * Groups one page of box results with a count and its Page.
 */
package com.ralbeno.api.model

data class GetBoxesResponse(
    val items: List<BoxSearchRepresentation>,
    val count: Long,
    var page: Page
)
