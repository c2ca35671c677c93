/*
 * Presenter that displays the sharing data and submits the return choice. Submitting shares the
 * delivery with the colleague given by the receiver id, for the same process, using the toggle's
 * current value. On success the view finishes with an OK result; on error the error map's
 * resolution runs. Requests are held in a CompositeDisposable so onViewDetached can cancel any
 * still pending.
 */
package com.ralbeno.ui.main.deliveries.delivery.share.togglereturn

import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.deliveries.delivery.share.domain.ShareDeliveryInteractor
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.DeliverySharingData
import com.ralbeno.ui.navigator.BackNavigator
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import javax.inject.Inject

class DeliveryShareToggleReturnPresenter @Inject constructor(
    private val view: DeliveryShareToggleReturn.View,
    private val deliverySharingData: DeliverySharingData,
    private val backNavigator: BackNavigator,
    private val shareDeliveryInteractor: ShareDeliveryInteractor,
    private val errorMap: ErrorMap
) {
    /**
     * The incoming sharing data serves directly as the view model that render reads.
     */
    val viewModel = deliverySharingData

    private var pendingRequests = CompositeDisposable()

    fun onViewAttached() {
        view.render()
    }

    fun onBack() {
        backNavigator.navigate()
    }

    fun onSubmit() {
        pendingRequests += shareDeliveryInteractor
            .shareWithColleague(
                processId = deliverySharingData.processId,
                shouldParcelBeReturned = view.returnToggle,
                colleagueId = deliverySharingData.receiverId ?: ""
                )
            .doOnError { errorMap.getResolution(it).execute() }
            .doOnComplete { view.finishSuccessful() }
            .subscribeEmpty()
    }

    fun onViewDetached() {
        pendingRequests.clear()
    }
}
