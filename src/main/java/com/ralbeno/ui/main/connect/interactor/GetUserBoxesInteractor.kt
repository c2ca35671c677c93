/*
 * Fetches only the boxes the user is connected to, by adding onlyUserConnectedBoxes=true to the
 * ops API query, twenty per page. Each successful page goes through onPage, which adds to the item
 * count and either advances the page or marks paging as finished. Both overloads share this state,
 * and reset returns it to the first page.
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

class GetUserBoxesInteractor @Inject constructor(
    private val user: UserRepresentation,
    private val executionThreads: ExecutionThreads,
    private val opsApi: OpsApi
) : BoxListInteractor<BoxSearchRepresentation> {

    /**
     * Paging state, updated only on success in onPage, so a failed request leaves the page where
     * it was and the next call retries it.
     */
    private var page: Int = 1
    private var itemCount = 0
    private var hasAdditionalPages = true

    override fun reset() {
        page = 1
        itemCount = 0
        hasAdditionalPages = true
    }

    /**
     * Pages as getBoxes() does, with the boxes near latLng.
     */
    override fun getBoxes(latLng: LatLng): Single<List<BoxSearchRepresentation>> {
        return if (hasAdditionalPages) opsApi
            .getBoxes(
                QueryMap.Builder()
                    .addQuery("userId", user.id)
                    .addQuery("onlyUserConnectedBoxes", "true")
                    .addQuery("pageIndex", page.toString())
                    .addQuery("pageSize", 20.toString())
                    .addQuery("latitude", latLng.lat.asCoordString())
                    .addQuery("longitude", latLng.lng.asCoordString())
                    .build()
            )
            .subscribeOn(executionThreads.io())
            .map { it.items }
            .doOnSuccess(::onPage)
        else Single.just(emptyList())
    }

    /**
     * Each subscription makes its own request and runs onPage again, so subscribing twice to one
     * returned Single moves the page forward twice.
     */
    override fun getBoxes(): Single<List<BoxSearchRepresentation>> {
        return if (hasAdditionalPages) opsApi
            .getBoxes(
                QueryMap.Builder()
                    .addQuery("userId", user.id)
                    .addQuery("onlyUserConnectedBoxes", "true")
                    .addQuery("pageIndex", page.toString())
                    .addQuery("pageSize", 20.toString())
                    .build()
            )
            .subscribeOn(executionThreads.io())
            .map { it.items }
            .doOnSuccess(::onPage)
        else Single.just(emptyList())
    }

    /**
     * A page of exactly 20 advances to the next page; anything shorter, including an empty page,
     * ends paging. For 27 boxes, page 1 gives 20 and page 2 gives 7, leaving count at 27 and later
     * calls returning an empty list until reset.
     */
    private fun onPage(items: List<BoxSearchRepresentation>) {
        itemCount += items.size
        if (items.size == 20) {
            page++
        } else {
            hasAdditionalPages = false
        }
    }

    /**
     * Counts items across all pages fetched since the last reset, so isEmpty stays true until a
     * successful page has returned at least one box.
     */
    override val count: Int get() = itemCount

    override fun isEmpty(): Boolean = count == 0
}
