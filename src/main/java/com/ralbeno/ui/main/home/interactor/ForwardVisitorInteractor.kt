/*
 * Forwards a visit to another host by wrapping the new host's id in a ForwardVisitSpecification
 * and sending it, with the visit id and the injected user's id, to VmsApi.forwardVisitor, whose
 * Completable is returned as is.
 */
package com.ralbeno.ui.main.home.interactor

import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.vms.VmsApi
import com.ralbeno.api.vms.model.ForwardVisitSpecification
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ForwardVisitorInteractor @Inject constructor(
        private val vmsApi: VmsApi,
        private val user: UserRepresentation,
) {

    fun execute(
            visitId: String,
            newHostId: String,
    ): Completable {

        return vmsApi.forwardVisitor(
                userId = user.id,
                visitId = visitId,
                forwardVisit = ForwardVisitSpecification(
                        newHostId = newHostId
                ),
        )
    }
}
