/*
 * Builds and submits a local exchange request from the saved handover draft. It uploads the
 * draft's package image, combines the returned URL with the draft fields and the current user into
 * a StartLocalExchangeProcessSpecification, and posts it through the ops API. The upload and API
 * chain subscribes on the IO scheduler and emits on the UI scheduler.
 */
package com.ralbeno.ui.main.start.handover.summary.interactor

import android.net.Uri
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.api.ops.model.StartLocalExchangeProcessRepresentation
import com.ralbeno.api.ops.model.StartLocalExchangeProcessSpecification
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.HandoverRepo
import com.ralbeno.extensions.toFirstAndLastNamePair
import com.ralbeno.ui.main.interactor.ImageUploader
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CreateHandoverReservationInteractor @Inject constructor(
    private val repo: HandoverRepo,
    private val opsApi: OpsApi,
    private val user: UserRepresentation,
    private val executionThreads: ExecutionThreads,
    private val imageUploader: ImageUploader
) {
    fun execute(): Single<StartLocalExchangeProcessRepresentation> {
        // The draft is read when execute is called, not when the Single is subscribed, so later
        // edits to the repository are not picked up.
        val data = repo.get()
        return imageUploader
            .upload(Uri.parse(data.packageImage), "LocalExchange")
            .map { (uploadedImageUrl) ->
                StartLocalExchangeProcessSpecification(
                    boxId = data.senderBoxId,
                    desiredCompartmentType = data.compartment.configuration.type,
                    desiredCompartmentShape = data.compartment.configuration.shape,
                    intendedDepositorUserId = user.id
                ).apply {
                    // Optional fields are set only when present; otherwise the specification keeps
                    // its defaults. A whitespace-only message is still sent, because this check
                    // uses isNotEmpty while the other two use isNotBlank.
                    if (data.senderMessage.isNotEmpty()) {
                        message = data.senderMessage
                    }
                    if (uploadedImageUrl.isNotBlank()) {
                        imageUrl = uploadedImageUrl
                    }
                    // A known receiver id takes priority. The external name and email fields are
                    // filled only when there is no id.
                    if (data.receiverId.isNotBlank()) {
                        intendedReceiverPartyId = data.receiverId
                    } else {
                        val (firstName, lastName) = data.receiverName.toFirstAndLastNamePair()
                        intendedExternalReceiverFirstName = firstName
                        intendedExternalReceiverLastName = lastName
                        intendedExternalReceiverEmail = data.receiverEmail
                    }
                }
            }
            .flatMap { opsApi.createLocalExchange(user.id, it) }
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
    }
}
