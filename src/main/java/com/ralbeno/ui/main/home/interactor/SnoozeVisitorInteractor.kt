/*
 * Snoozes a visitor pickup by wrapping the minute count in a SnoozeVisitorPickupSpecification and
 * sending it, with the visit id and the injected user's id, to VmsApi.snoozeVisitor.
 */
package com.ralbeno.ui.main.home.interactor

import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.vms.VmsApi
import com.ralbeno.api.vms.model.SnoozeVisitorPickupSpecification
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class SnoozeVisitorInteractor @Inject constructor(
        private val vmsApi: VmsApi,
        private val user: UserRepresentation,
) {

    /**
     * Minutes get no range check here, so zero or negative values reach the API as given.
     */
    fun execute(visitId: String, minutes: Int): Completable {

        return vmsApi.snoozeVisitor(
                userId = user.id,
                visitId = visitId,
                snoozeVisitorSpecification = SnoozeVisitorPickupSpecification(minutes)
        )
    }
}
