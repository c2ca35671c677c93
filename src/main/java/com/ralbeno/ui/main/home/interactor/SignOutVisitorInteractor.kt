/*
 * Sends an action id, not a visit id, with the injected user's id to VmsApi.signOutVisitor and
 * returns the resulting Completable as is.
 */
package com.ralbeno.ui.main.home.interactor

import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.vms.VmsApi
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class SignOutVisitorInteractor @Inject constructor(
        private val vmsApi: VmsApi,
        private val user: UserRepresentation,
) {

    fun execute(actionId: String): Completable {

        return vmsApi.signOutVisitor(
            userId = user.id,
            actionId = actionId,
        )
    }
}
