/*
 * Passes a visit id together with the injected user's id to VmsApi.pickUpVisitor and returns that
 * call's Completable unchanged, adding no caching or retry of its own.
 */
package com.ralbeno.ui.main.home.interactor

import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.vms.VmsApi
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class PickUpVisitorInteractor @Inject constructor(
        private val vmsApi: VmsApi,
        private val user: UserRepresentation,
) {

    fun execute(
            visitId: String,
    ): Completable {

        return vmsApi.pickUpVisitor(
                userId = user.id,
                visitId = visitId,
        )
    }
}
