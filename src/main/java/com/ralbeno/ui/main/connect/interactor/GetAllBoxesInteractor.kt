/*
 * Fetches all boxes for the current user from the ops API, twenty per page, advancing a page
 * counter each time a request succeeds. Both getBoxes overloads share the same paging state, so
 * mixing them continues one sequence; reset starts it over.
 */
package com.ralbeno.ui.main.connect.interactor

import com.ralbeno.api.model.BoxSearchRepresentation
import com.ralbeno.api.model.QueryMap
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.extensions.asCoordString
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetAllBoxesInteractor @Inject constructor(
    private val user: UserRepresentation,
    private val executionThreads: ExecutionThreads,
    private val opsApi: OpsApi
) : BoxListInteractor<BoxSearchRepresentation> {

    /**
     * Paging state, changed only when a request succeeds, so a failed request leaves the page
     * unchanged and calling again asks for the same page.
     */
    private var page = 1
    private var itemCount = 0
    private var hasAdditionalPages = true

    override fun reset() {
        page = 1
        itemCount = 0
        hasAdditionalPages = true
    }

    /**
     * The hasAdditionalPages check runs when this is called, not on subscribe; once paging has
     * ended it returns an empty list without touching the API until reset.
     */
    override fun getBoxes(latLng: LatLng): Single<List<BoxSearchRepresentation>> {
        return if (hasAdditionalPages) opsApi
            .getBoxes(
                QueryMap.Builder()
                    .addQuery("userId", user.id)
                    .addQuery("pageIndex", page.toString())
                    .addQuery("pageSize", "20")
                    .addQuery("latitude", latLng.lat.asCoordString())
                    .addQuery("longitude", latLng.lng.asCoordString())
                    .build()
            )
            .subscribeOn(executionThreads.io())
            .map { it.items }
            .doOnSuccess { items ->
                itemCount += items.size
                // A full page of 20 means more may follow; for 45 boxes, pages 1 and 2 return 20
                // each and page 3 returns 5, ending paging with count 45. If the total is a
                // multiple of 20, one extra request returns an empty page before paging ends.
                if (items.size == 20) {
                    page++
                } else {
                    hasAdditionalPages = false
                }
            } else Single.just(emptyList())
    }

    /**
     * Same paging as the located overload, but without latitude and longitude in the query.
     */
    override fun getBoxes(): Single<List<BoxSearchRepresentation>> {
        return if (hasAdditionalPages) opsApi
            .getBoxes(
                QueryMap.Builder()
                    .addQuery("userId", user.id)
                    .addQuery("pageIndex", page.toString())
                    .addQuery("pageSize", "20")
                    .build()
            )
            .subscribeOn(executionThreads.io())
            .map { it.items }
            .doOnSuccess { items ->
                itemCount += items.size
                if (items.size == 20) {
                    page++
                } else {
                    hasAdditionalPages = false
                }
            } else Single.just(emptyList())
    }

    override val count: Int get() = itemCount

    override fun isEmpty(): Boolean = count == 0
}
