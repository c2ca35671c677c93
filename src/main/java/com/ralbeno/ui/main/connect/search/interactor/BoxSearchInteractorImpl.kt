/*
 * Fetches one page of boxes that match a search text near the user's location. The presenter moves
 * a page counter, starting at 1, with resetPageCount and incrementPageCount before each execute.
 * Only the first page triggers a new location lookup. Results arrive on the UI thread.
 */
package com.ralbeno.ui.main.connect.search.interactor

import com.ralbeno.api.model.BoxRepresentationPagedList
import com.ralbeno.api.model.BoxSearchRepresentation
import com.ralbeno.api.model.QueryMap
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.extensions.asCoordString
import com.ralbeno.ui.main.connect.search.interactor.BoxSearchInteractor.Companion.QUERY_LATITUDE
import com.ralbeno.ui.main.connect.search.interactor.BoxSearchInteractor.Companion.QUERY_LONGITUDE
import com.ralbeno.ui.main.connect.search.interactor.BoxSearchInteractor.Companion.QUERY_PAGE_INDEX
import com.ralbeno.ui.main.connect.search.interactor.BoxSearchInteractor.Companion.QUERY_PAGE_SIZE
import com.ralbeno.ui.main.connect.search.interactor.BoxSearchInteractor.Companion.QUERY_SEARCH_PATTERN
import com.ralbeno.ui.main.connect.search.interactor.BoxSearchInteractor.Companion.QUERY_USER_ID
import com.ralbeno.ui.main.connect.interactor.LatLng
import com.ralbeno.utils.location.LocationGetter
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class BoxSearchInteractorImpl @Inject constructor(
    private val opsApi: OpsApi,
    private val userId: String,
    private val executionThreads: ExecutionThreads,
    private val locationGetter: LocationGetter
) : BoxSearchInteractor {

    /**
     * The counter is read twice per request. It is read when execute is called, to choose the
     * location source, and again when the location arrives, to fill pageIndex, so callers change
     * it before calling execute.
     */
    private var pageCount = FIRST_PAGE

    override fun execute(criteria: String): Single<List<BoxSearchRepresentation>> {
        return getBoxes(criteria)
    }

    override fun incrementPageCount() {
        pageCount += 1
    }

    override fun resetPageCount() {
        pageCount = FIRST_PAGE
    }

    /**
     * The location is fetched on io, then feeds the box request, also on io. Only the items of the
     * paged response are passed on, observed on the UI thread so subscribers may update views.
     */
    private fun getBoxes(criteria: String): Single<List<BoxSearchRepresentation>> {
        return location()
            .subscribeOn(executionThreads.io())
            .flatMap {
                // Example: the text "abc" on page 2 sends searchPattern abc, pageIndex 2 and
                // pageSize 20, together with userId and both coordinates.
                opsApi.getBoxes(
                    QueryMap.Builder()
                        .addQuery(QUERY_USER_ID, userId)
                        .addQuery(QUERY_SEARCH_PATTERN, criteria)
                        .addQuery(QUERY_LATITUDE, it.lat.asCoordString())
                        .addQuery(QUERY_LONGITUDE, it.lng.asCoordString())
                        .addQuery(QUERY_PAGE_INDEX, pageCount.toString())
                        .addQuery(QUERY_PAGE_SIZE, PAGE_SIZE)
                        .build()
                )
                    .subscribeOn(executionThreads.io())
            }
            .map(BoxRepresentationPagedList::items)
            .observeOn(executionThreads.ui())
    }

    // The first page asks for a fresh location, later pages reuse the known one
    private fun location(): Single<LatLng> {
        return if (pageCount == FIRST_PAGE) {
            locationGetter.getNew()
        } else {
            locationGetter.get()
        }
    }

    companion object {
        private const val FIRST_PAGE = 1
        /**
         * Kept as a string because it goes straight into the query map. It must match
         * BoxSearchPresenter.PAGE_SIZE, which the presenter uses to spot the last page.
         */
        private const val PAGE_SIZE = "20"
    }
}
