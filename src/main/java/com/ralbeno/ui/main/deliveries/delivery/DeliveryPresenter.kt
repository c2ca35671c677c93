/*
 * Drives the delivery detail screen. It loads a delivery by id through the interactor, parses it
 * and its events into a new view model, caches any image bitmap to disk, and then asks the view to
 * render. The permission flags are computed on each read from whichever view model is current.
 * Successful edit, share and revoke results, and any finished pickup-code share, invalidate the
 * cache state and reload. Two disposables track the load and delete streams. onViewDestroyed
 * disposes both and removes every delayed post on the main thread handler.
 */
package com.ralbeno.ui.main.deliveries.delivery

import android.app.Activity
import android.content.Intent
import com.ralbeno.R
import com.ralbeno.api.ops.model.ParcelExchangeType
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.CacheStateRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.cacheToDisk
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.deliveries.Deliveries
import com.ralbeno.ui.main.deliveries.delivery.navigator.EditDeliveryNavigator
import com.ralbeno.ui.main.deliveries.delivery.share.ShareDeliveryNavigator
import com.ralbeno.ui.main.deliveries.delivery.viewmodel.DeliveryEventsParser
import com.ralbeno.ui.main.deliveries.deliveryimage.imageviewer.DeliveryImageViewerActivity
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryParser
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryViewModel
import com.ralbeno.ui.main.home.qrkey.QrKeyNavigator
import com.ralbeno.ui.main.start.handoveranyone.revokesharing.RevokeSharing
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.navigator.PickupCodeShareNavigator
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import javax.inject.Inject

class DeliveryPresenter @Inject constructor(
    viewModel: DeliveryViewModel,
    private val view: Delivery.View,
    private val qrKeyNavigator: QrKeyNavigator,
    private val editDeliveryNavigatorFactory: Delivery.EditNavigatorFactory,
    private val deliveriesInteractor: Deliveries.Interactor,
    private val executionThreads: ExecutionThreads,
    private val deliveryParser: DeliveryParser,
    private val deliveryEventsParser: DeliveryEventsParser,
    private val errorMap: ErrorMap,
    private val cacheStateRepo: CacheStateRepo,
) {

    /**
     * These start out disposed, so calling dispose() before any stream has started does nothing.
     */
    private var getDeliveryDisposable: Disposable = Disposable.disposed()
    private var setDeliveryDisposable: Disposable = Disposable.disposed()
    /**
     * Each successful load replaces this object, so earlier references to it go stale.
     */
    var viewModel: DeliveryViewModel = viewModel

    val canSeeOwnQrCode: Boolean
        get() = when (viewModel.parcelExchangeType) {
            // The own QR code is hidden only for a handover that is already picked up or is not
            // received by the current user. For example, isHandover=true, notPickedUp=true and
            // receiver=true gives !(true && false), which is true.
            ParcelExchangeType.Initial -> {
                !(viewModel.isHandover && (!viewModel.isHandoverNotPickedUp || !viewModel.isCurrentUserReceiver))
            }
            ParcelExchangeType.Return -> {
                // For returns, only the non-receiver sees the code, and only after the exchange is
                // initiated.
                !viewModel.isCurrentUserReceiver && viewModel.isInitiated
            }
        }

    val canChangeDelivery: Boolean
        get() = (viewModel.parcelExchangeType == ParcelExchangeType.Initial
            && !viewModel.isCurrentUserReceiver && viewModel.isHandoverNotPickedUp)
            || (viewModel.parcelExchangeType == ParcelExchangeType.Return
            && viewModel.isCurrentUserReceiver && viewModel.isHandoverDeposited)

    val canShare: Boolean
        get() = viewModel.isHandoverNotPickedUp && !viewModel.isShared && viewModel.parcelExchangeType == ParcelExchangeType.Initial ||
            viewModel.parcelExchangeType == ParcelExchangeType.Return && viewModel.isDeposited

    val canRevokeSharing: Boolean
        get() = viewModel.parcelExchangeType == ParcelExchangeType.Initial &&
            viewModel.isHandoverNotPickedUp && viewModel.isShared

    fun onViewAttached() {
        // A view model that already has data is shown at once, and a network load follows either
        // way.
        if (!viewModel.isEmpty()) {
            view.render()
        }
        loadData()
    }

    fun loadData() {
        // The first load uses the events spinner. reload instead cancels any load in flight and
        // shows the refresh spinner.
        view.showEventsSpinner()
        loadDeliveryDetails()
    }

    fun reload() {
        // Cancelling first keeps two responses from racing to overwrite viewModel.
        getDeliveryDisposable.dispose()
        view.showRefreshSpinner()
        loadDeliveryDetails()
    }

    fun showQrCode() {
        qrKeyNavigator.navigate()
    }

    fun onEditClick() {
        editDeliveryNavigatorFactory.create(viewModel).navigate()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Edit, share and revoke count only with RESULT_OK. The pickup-code share triggers a refresh
        // with any result code.
        val isEditSucceeded = requestCode == EditDeliveryNavigator.REQUEST_CODE &&
            resultCode == Activity.RESULT_OK

        val isPickupCodeShareFinished = requestCode == PickupCodeShareNavigator.REQUEST_CODE

        val isShareSucceeded = requestCode == ShareDeliveryNavigator.REQUEST_CODE &&
            resultCode == Activity.RESULT_OK

        val isRevokeSucceeded = requestCode == RevokeSharing.RefreshInteractor.REQUEST_CODE &&
            resultCode == Activity.RESULT_OK

        // The cache state is invalidated first. Both spinners end up visible, because reload also
        // shows the refresh spinner.
        if (isEditSucceeded || isPickupCodeShareFinished || isShareSucceeded || isRevokeSucceeded) {
            cacheStateRepo.invalidate()
            getDeliveryDisposable.dispose()
            view.showEventsSpinner()
            reload()
        }

        if (isShareSucceeded) {
            // The toast waits 500 ms. onViewDestroyed drops it if the screen goes away first.
            executionThreads.main().postDelayed({
                view.showNotification(R.string.delivery_detail_share_successtoast)
            }, 500)
        }
    }

    fun onError(throwable: Throwable) {
        errorMap.getResolution(throwable).execute()
    }

    fun onViewDestroyed() {
        getDeliveryDisposable.dispose()
        setDeliveryDisposable.dispose()
        // Passing null removes every pending post, including the delayed finish and toast calls.
        executionThreads.main().removeCallbacksAndMessages(null)
    }

    fun onDeleteConfirmed(processId: String) {
        setDeliveryDisposable = deliveriesInteractor.deleteHandoverToAnyone(processId)
            .doOnSubscribe {
                view.showRefreshSpinner()
            }
            .doOnError {
                errorMap.getResolution(it).execute()
                view.hideRefresh()
            }
            .doOnComplete {
                cacheStateRepo.invalidate()
                executionThreads.main().postDelayed({ view.finish() }, 200)
            }
            .subscribeEmpty()
    }

    fun onDeliveryImageClicked() {
        val imageCachePath = viewModel.imageCachePath
        if (imageCachePath != null) {
            // This requires the view to be an Activity; any other implementation makes the cast
            // throw.
            val activity = view as Activity
            object : Navigator {
                override fun navigate() {
                    val intent = Intent(activity, DeliveryImageViewerActivity::class.java)
                    intent.putExtra("ImageViewer.DeliveryImage", viewModel.imageCachePath)
                    activity.startActivity(intent)
                }
            }.navigate()
        }
    }

    private fun loadDeliveryDetails() {
        getDeliveryDisposable = deliveriesInteractor.getById(viewModel.id)
            .doOnError {
                // A failure looks up the resolution tagged "GetDeliveries", invalidates the cache
                // state and closes the screen after 2000 ms.
                errorMap.getResolution(it, "GetDeliveries").execute()
                cacheStateRepo.invalidate()
                executionThreads.main().postDelayed({ view.finish() }, 2000)
            }
            .doOnSuccess {
                viewModel = deliveryParser.parse(it.delivery)
                // Events are parsed against the newly parsed view model, not the previous one.
                viewModel.events = ArrayList(deliveryEventsParser.parse(it.events, viewModel))

                val imageBmp = it.delivery.imageBmp
                if (imageBmp != null) {
                    // The image is written under cacheDir/deliveryImages/<id>, and the result
                    // becomes the path that onDeliveryImageClicked opens. Without a bitmap,
                    // imageCachePath keeps whatever the parser set.
                    viewModel.imageCachePath = imageBmp.cacheToDisk(
                        File(view.getCacheDir(), IMAGE_DIR + "/" + viewModel.id),
                        viewModel.imageUrl
                    )
                }
                view.render()
                view.renderDetailsPanel()
            }
            .doFinally {
                // This runs after success or error, so whichever spinner was shown is always
                // hidden.
                view.hideEventsProgress()
                view.hideRefresh()
            }
            .subscribeEmpty()
    }

    companion object {
        private const val IMAGE_DIR = "deliveryImages"
    }
}
