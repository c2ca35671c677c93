/*
 * Wraps the OpsApi delivery calls for the current user. Each call passes user.id, subscribes on
 * the io scheduler and delivers results on the ui scheduler. getById also enriches the result
 * before it leaves the io thread: it flags partial pickups and downloads the delivery bitmap. The
 * returned Singles and Completables are cold, so no request runs until a subscriber attaches.
 */
package com.ralbeno.ui.main.deliveries.domain

import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.api.ops.model.DeliveriesFilter
import com.ralbeno.api.ops.model.DeliveriesResult
import com.ralbeno.api.ops.model.DeliveryDetailsResult
import com.ralbeno.api.ops.model.UpdateHandoverProcessSpecification
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.extensions.downloadBitmap
import com.ralbeno.ui.main.deliveries.Deliveries
import com.ralbeno.ui.main.deliveries.delivery.view.DeliveryEventType

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class DeliveriesInteractor @Inject constructor(
    private val user: UserRepresentation,
    private val executionThreads: ExecutionThreads,
    private val opsApi: OpsApi,
) : Deliveries.Interactor {

    override fun getByFilter(filter: DeliveriesFilter): Single<DeliveriesResult> {
        // The filter is sent in its toString form, so changing DeliveriesFilter.toString changes
        // the query.
        return opsApi.getDeliveries(user.id, filter.toString())
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
    }

    override fun getById(deliveryId: String): Single<DeliveryDetailsResult> {
        // The map sits upstream of observeOn, so the blocking bitmap download runs on the io
        // scheduler, not the ui thread.
        return opsApi.getDelivery(user.id, deliveryId)
            .map {
                // Flag partial pickups and fetch the delivery image on the io thread
                val delivery = it.delivery
                // An empty events list yields false.
                delivery.hasPartialPickups = it.events.any { event -> event.type == DeliveryEventType.PartialPickupEvent }
                it.delivery.imageBmp = downloadBitmap(it.delivery.imageUrl)
                // The same result object is returned, mutated in place.
                it
            }
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
    }

    /**
     * A null imageFileAsBase64 is passed into the specification unchanged.
     */
    override fun updateHandoverToAnyone(processId: String, message: String, imageFileAsBase64: String?): Completable {
        return opsApi.updateHandover(user.id, processId, UpdateHandoverProcessSpecification(message, imageFileAsBase64))
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
    }

    override fun deleteHandoverToAnyone(processId: String): Completable {
        return opsApi.deleteHandoverToAnyone(user.id, processId)
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
    }

    override fun deleteHandoverToAnyoneImage(processId: String): Completable {
        return opsApi.deleteHandoverToAnyoneImage(user.id, processId)
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
    }
}
