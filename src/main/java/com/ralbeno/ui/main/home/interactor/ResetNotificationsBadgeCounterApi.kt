/*
 * Asks ComApi to reset the notifications badge counter for the injected user's id, returning the
 * call's Completable without any handling of its own.
 */
package com.ralbeno.ui.main.home.interactor

import com.ralbeno.api.com.ComApi
import com.ralbeno.api.model.UserRepresentation
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ResetNotificationsBadgeCounterApi @Inject constructor(
        private val user: UserRepresentation,
        private val comApi: ComApi,
) {

    fun execute(): Completable {

        return comApi.resetNotificationsBadgeCounter(user.id)
    }
}
