/*
 * Shares a handover process's pickup code through OpsApi on behalf of the injected user. One path
 * sends a specification with a chosen colleague and a return flag; the QR code path sends
 * ShareHandoverProcessSpecification.EMPTY. Both return a Completable that is subscribed on the io
 * thread and signals completion or error on the ui thread.
 */
package com.ralbeno.ui.main.deliveries.delivery.share.domain

import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.api.ops.model.ShareHandoverProcessSpecification
import com.ralbeno.core.ExecutionThreads
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ShareDeliveryInteractor @Inject constructor(
    private val executionThreads: ExecutionThreads,
    private val opsApi: OpsApi,
    private val user: UserRepresentation,
) {

    fun shareWithColleague(
        processId: String,
        shouldParcelBeReturned: Boolean,
        colleagueId: String,
    ): Completable {

        // The recipient and the return choice travel together in one specification, while the
        // sender always comes from user.id.
        val specification = ShareHandoverProcessSpecification(
            recipientId = colleagueId,
            shouldParcelBeReturned = shouldParcelBeReturned,
        )

        return opsApi
            .sharePickupCode(
                senderId = user.id,
                handoverProcessId = processId,
                specification = specification,
            )
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
    }

    fun shareViaQRCode(processId: String): Completable {
        return opsApi
            .sharePickupCode(
                senderId = user.id,
                handoverProcessId = processId,
                specification = ShareHandoverProcessSpecification.EMPTY,
            )
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
    }
}
