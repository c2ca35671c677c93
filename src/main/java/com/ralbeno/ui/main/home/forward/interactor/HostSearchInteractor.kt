/*
 * Fetches one page of hosts for a visit from VmsApi. The page number is mutable state that callers
 * reset or advance before each request.
 */
package com.ralbeno.ui.main.home.forward.interactor

import com.ralbeno.api.vms.VmsApi
import com.ralbeno.api.vms.model.HostPagedListRepresentation
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class HostSearchInteractor @Inject constructor(private val vmsApi: VmsApi) {

    /**
     * Starts at 1 and is shared by every call, so the first advance after a reset requests page 2.
     */
    private var pageCounter = 1

    fun resetPageCount() {
        pageCounter = 1
    }

    fun execute(
        searchQuery: String,
        hostId: String,
        visitId: String
    ): Single<HostPagedListRepresentation> {
        return vmsApi
            .users(
                hostId,
                visitId,
                searchQuery,
                pageCounter,
                20 // page size
            )
    }

    fun incrementPageCount() {
        pageCounter++
    }
}
