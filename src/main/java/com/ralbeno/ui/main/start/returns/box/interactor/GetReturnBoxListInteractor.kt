/*
 * Loads the user's connected return boxes in pages of 20, optionally near a location, and keeps
 * the paging state between calls. Each successful page adds its size to the running count. A full
 * page advances the page index; a shorter page marks the end. After the end, both getBoxes
 * variants return an empty list without calling the API until reset is called. Both variants share
 * the same state, so mixing them continues one page sequence.
 */
package com.ralbeno.ui.main.start.returns.box.interactor

import com.ralbeno.api.model.BoxSearchRepresentation
import com.ralbeno.api.model.QueryMap
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.extensions.asCoordString
import com.ralbeno.ui.main.connect.interactor.BoxListInteractor
import com.ralbeno.ui.main.connect.interactor.LatLng
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetReturnBoxListInteractor @Inject constructor(private val user: UserRepresentation, private val executionThreads: ExecutionThreads, private val opsApi:
OpsApi) : BoxListInteractor<BoxSearchRepresentation> {

    private var itemCount = 0
    private var page = 1
    private var hasAdditionalPages = true

    override fun reset() {
        page = 1
        itemCount = 0
        hasAdditionalPages = true
    }

    override fun getBoxes(latLng: LatLng): Single<List<BoxSearchRepresentation>> {
        // The page index is read when the request is built but changes only on success. A failed
        // request therefore leaves the page and count unchanged, and the next call asks for the
        // same page again.
        if (hasAdditionalPages) {
            return opsApi.getReturnBoxes(user.id, QueryMap.Builder()
                    .addQuery("userId", user.id)
                    .addQuery("onlyUserConnectedBoxes", "true")
                    .addQuery("pageIndex", page.toString())
                    .addQuery("pageSize", "20")
                    .addQuery("latitude", latLng.lat.asCoordString())
                    .addQuery("longitude", latLng.lng.asCoordString())
                    .build())
                    .subscribeOn(executionThreads.io())
                    .map { it.items }
                    .doOnSuccess {
                        itemCount += it.size
                        // For example, 20 items on page 1 moves on to page 2, while 7 items stops
                        // paging. A last page of exactly 20 costs one more request, which comes
                        // back short or empty.
                        if (it.size == 20) page ++ else hasAdditionalPages = false
                    }
        } else {
            return Single.just(emptyList())
        }
    }

    override fun getBoxes(): Single<List<BoxSearchRepresentation>> {
        if (hasAdditionalPages) {
            return opsApi.getReturnBoxes(user.id, QueryMap.Builder()
                    .addQuery("userId", user.id)
                    .addQuery("onlyUserConnectedBoxes", "true")
                    .addQuery("pageIndex", page.toString())
                    .addQuery("pageSize", "20")
                    .build())
                    .subscribeOn(executionThreads.io())
                    .map { it.items }
                    .doOnSuccess {
                        itemCount += it.size
                        if (it.size == 20) page ++ else hasAdditionalPages = false
                    }
        } else {
            return Single.just(emptyList())
        }
    }

    override val count: Int get() {
        return itemCount
    }

    override fun isEmpty(): Boolean {
        return count == 0
    }
}
