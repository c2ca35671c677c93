/*
 * Searches users by name in a box one page at a time and maps each hit to a RecipientViewModel,
 * running the call on the io thread and delivering results on the ui thread. The page number is
 * internal state: execute reads it, and callers move it with incrementPageCount and
 * resetPageCount.
 */
package com.ralbeno.ui.main.start.handover.recipient.search

import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.model.user.fullName
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.ui.main.start.handover.recipient.viewmodel.RecipientViewModel
import com.ralbeno.utils.formatters.UserImageUri
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class RecipientSearchInteractorImpl @Inject constructor(
    private val user: UserRepresentation,
    private val opsApi: OpsApi,
    private val executionThreads: ExecutionThreads,
    private val userImageConverter: UserImageUri,
) : RecipientSearchInteractor {

    private val pageSize = 20
    /**
     * Page numbers start at 1. After resetPageCount and two incrementPageCount calls, execute
     * requests page 3 with pageSize 20.
     */
    private var pageCount = 1

    override fun execute(
        query: String,
        boxId: String,
    ): Single<List<RecipientViewModel>> {
        return opsApi.getUsersByName(
            boxId = boxId,
            userId = user.id,
            name = query,
            page = pageCount,
            pageSize = pageSize,
        ).map { result ->
            result.users.map { user ->
                RecipientViewModel(
                    id = user.id,
                    icon = userImageConverter.convert(user.resourcePath),
                    name = user.fullName,
                )
            }
        }.subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
    }

    override fun resetPageCount() {
        pageCount = 1
    }

    override fun incrementPageCount() {
        pageCount++
    }
}
