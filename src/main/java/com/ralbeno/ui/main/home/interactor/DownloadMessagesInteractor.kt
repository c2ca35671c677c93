/*
 * Pages through the home feed for the injected user, PAGE_SIZE groups per request, and keeps the
 * page index as state between calls; reset returns it to the first page.
 */
package com.ralbeno.ui.main.home.interactor

import com.ralbeno.api.com.ComApi
import com.ralbeno.api.com.model.MessageGroup
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.domain.CacheStateRepo
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Named

class DownloadMessagesInteractor @Inject constructor(
        private val user: UserRepresentation,
        private val comApi: ComApi,
        @Named("Main")
        private val messageCacheStateRepo: CacheStateRepo,
) {

    companion object {
        const val PAGE_SIZE = 20
    }

    /**
     * Starts at 1; it only advances after a full page arrives, so a short page is requested again
     * on the next call.
     */
    private var pageIndex = 1

    fun execute(): Single<List<MessageGroup>> {
        return comApi.getHomeFeed(
                userId = user.id,
                pageSize = PAGE_SIZE,
                pageIndex = pageIndex,
        ).map {
            it.items
        }.doOnSuccess { messageGroups ->
            if (messageGroups.size >= PAGE_SIZE) {
                pageIndex += 1
            }
            messageCacheStateRepo.set()
        }
    }

    fun reset() {
        pageIndex = 1
    }
}
