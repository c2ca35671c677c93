/*
 * Searches for colleagues of the current user whose details match a query, optionally limited to
 * one location, and turns each API item into a ColleagueViewModel with id, full name and image
 * URI. The request is subscribed on the io thread and its result is delivered on the ui thread.
 */
package com.ralbeno.ui.main.deliveries.delivery.share.domain

import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.api.ops.model.fullName
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.ui.main.deliveries.delivery.share.view.ColleagueViewModel
import com.ralbeno.utils.formatters.UserImageUri
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SearchColleaguesInteractor @Inject constructor(
    private val executionThreads: ExecutionThreads,
    private val opsApi: OpsApi,
    private val user: UserRepresentation,
    private val userImageUri: UserImageUri,
) {

    private val pageSize = 20
    /**
     * Nothing in this class changes this value, so every search asks for page 1 with a page size
     * of 20.
     */
    private var pageCount = 1

    fun execute(query: String, locationId: String? = null): Single<List<ColleagueViewModel>> {
        return opsApi
            .searchRecipients(
                id = user.id,
                query = query,
                page = pageCount,
                pageSize = pageSize,
                locationId = locationId
            )
            .map { results ->
                results.items.map { colleague ->
                    ColleagueViewModel(
                        id = colleague.id,
                        name = colleague.fullName,
                        icon = userImageUri.convert(colleague.resourcePath)
                    )
                }
            }
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
    }
}
