/*
 * Deletes one home feed item by passing the injected user's id and the given message id to
 * ComApi.deleteHomeFeedItem, returning that call's Completable unchanged.
 */
package com.ralbeno.ui.main.home.interactor

import com.ralbeno.api.com.ComApi
import com.ralbeno.api.model.UserRepresentation
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class DeleteMessageInteractor @Inject constructor(
        private val user: UserRepresentation,
        private val comApi: ComApi,
) {

    fun execute(messageId: String): Completable {
        return comApi.deleteHomeFeedItem(
                userId = user.id,
                itemId = messageId,
        )
    }
}
