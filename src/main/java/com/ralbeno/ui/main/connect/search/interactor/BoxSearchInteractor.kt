/*
 * Contract for paged box searches: execute runs one page request for a search text, and the
 * counter methods pick the page the next execute asks for. The constants name the query
 * parameters.
 */
package com.ralbeno.ui.main.connect.search.interactor

import com.ralbeno.api.model.BoxSearchRepresentation
import io.reactivex.rxjava3.core.Single

interface BoxSearchInteractor {

    fun execute(criteria: String): Single<List<BoxSearchRepresentation>>
    fun incrementPageCount()
    fun resetPageCount()

    companion object {
        const val QUERY_ONLY_USER_CONNECTED_BOXES = "onlyUserConnectedBoxes"
        const val QUERY_USER_ID = "userId"
        const val QUERY_SEARCH_PATTERN = "searchPattern"
        const val QUERY_LATITUDE = "latitude"
        const val QUERY_LONGITUDE = "longitude"
        const val QUERY_PAGE_INDEX = "pageIndex"
        const val QUERY_PAGE_SIZE = "pageSize"
    }
}
