/*
 * Supplies the share-pickup-code presenter from the view given at construction plus the injected
 * interactor, navigator factories, threads, error map and error view. Before the presenter is
 * built, the screen's own error handlers, made around the injected error view, are added to the
 * shared error map. The presenter then gets that same map.
 */
package com.ralbeno.ui.main.start.handoveranyone.pickupcode.di

import com.ralbeno.core.ExecutionThreads
import com.ralbeno.error.ErrorMap
import com.ralbeno.ui.error.ErrorView
import com.ralbeno.ui.main.deliveries.delivery.share.ShareDeliveryNavigatorFactory
import com.ralbeno.ui.main.deliveries.delivery.share.domain.ShareDeliveryInteractor
import com.ralbeno.ui.main.profile.interactor.QrCodeGenerator
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.PickupCodeShareNavigatorFactory
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.SharePickupCode
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.SharePickupCodeErrors
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.SharePickupCodePresenter
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.addSharePickupCodeErrors
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import dagger.Module
import dagger.Provides

@Module
class SharePickupCodeModule(private val view: SharePickupCode.View) {
    /**
     * The method is unscoped, so Dagger runs it on every request for a presenter. Each run
     * registers the screen's errors on the injected map again and returns a new presenter, because
     * the module caches nothing.
     */
    @Provides
    fun providePresenter(
        shareDeliveryInteractor: ShareDeliveryInteractor,
        shareDeliveryNavigatorFactory: ShareDeliveryNavigatorFactory,
        pickupCodeShareNavigatorFactory: PickupCodeShareNavigatorFactory,
        executionThreads: ExecutionThreads,
        errorMap: ErrorMap,
        errorView: ErrorView
    ): SharePickupCodePresenter {
        // This step must run before the presenter is constructed, so the map already holds these
        // entries when the presenter receives it.
        errorMap.addSharePickupCodeErrors(SharePickupCodeErrors(errorView))
        // The QR generator is built here, not injected; qrCodeSize is the sizeInPixels value it is
        // given for every code on this screen.
        return SharePickupCodePresenter(
            view = view,
            shareDeliveryInteractor = shareDeliveryInteractor,
            shareDeliveryNavigatorFactory = shareDeliveryNavigatorFactory,
            shareNavigatorFactory = pickupCodeShareNavigatorFactory,
            qrCodeGenerator = QrCodeGenerator(
                MultiFormatWriter(),
                BarcodeEncoder(),
                sizeInPixels = SharePickupCode.qrCodeSize
            ),
            executionThreads = executionThreads,
            errorMap = errorMap
        )
    }
}
