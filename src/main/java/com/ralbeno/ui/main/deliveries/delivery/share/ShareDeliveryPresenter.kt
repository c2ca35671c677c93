/*
 * Drives the colleague search screen for sharing a delivery: after the view attaches, live search
 * queries arrive through onSearch, which asks SearchColleaguesInteractor for colleagues at the
 * delivery's location, stores the outcome in state and re-renders. Picking a result copies the
 * sharing data with that colleague as receiver and passes it to the toggle-return navigator. Every
 * subscription goes into one CompositeDisposable that onViewDetached clears, so results arriving
 * after detach are not rendered.
 */
package com.ralbeno.ui.main.deliveries.delivery.share

import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.deliveries.delivery.share.domain.SearchColleaguesInteractor
import com.ralbeno.ui.main.deliveries.delivery.share.togglereturn.DeliveryShareToggleReturnNavigatorFactory
import com.ralbeno.ui.main.deliveries.delivery.share.view.ColleagueViewModel
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.DeliverySharingData
import com.ralbeno.ui.navigator.BackNavigator
import com.ralbeno.ui.utils.search.LiveSearchHandler
import com.ralbeno.ui.utils.search.LiveSearchListener
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import javax.inject.Inject

class ShareDeliveryPresenter @Inject constructor(
    private val view: ShareDelivery.View,
    private val deliverySharingData: DeliverySharingData,
    private val liveSearchHandler: LiveSearchHandler,
    private val backNavigator: BackNavigator,
    private val searchColleaguesInteractor: SearchColleaguesInteractor,
    private val deliveryShareToggleReturnNavigatorFactory: DeliveryShareToggleReturnNavigatorFactory,
    private val errorMap: ErrorMap,
) : LiveSearchListener.Callback {

    private var pendingRequests = CompositeDisposable()

    var state: ShareDelivery.State = ShareDelivery.State.Initial
        private set

    fun onViewAttached() {
        view.render()
        // Registers this presenter as the live search callback and keeps the subscription, so
        // detaching stops further search events.
        pendingRequests += liveSearchHandler.handleWithCallback(callback = this).subscribeEmpty()
    }

    override fun onSearch(query: String) {
        // On error the ErrorMap resolution runs and state is left as it was, so the previous
        // results stay on screen.
        pendingRequests += searchColleaguesInteractor.execute(query, deliverySharingData.locationId)
            .doOnError { error -> errorMap.getResolution(error).execute() }
            .doOnSuccess { colleagues ->
                state = if (colleagues.isNotEmpty()) {
                    ShareDelivery.State.Results(colleagues)
                } else {
                    ShareDelivery.State.NoResults
                }
                view.render()
            }
            .subscribeEmpty()
    }

    override fun onSearchIgnored() = Unit

    fun onSearchCleared() {
        // Clearing an already empty query closes the screen, while clearing a typed query only
        // resets the state to Initial.
        if (view.searchQuery.isEmpty()) {
            view.finish()
        } else {
            state = ShareDelivery.State.Initial
            view.render()
        }
    }

    fun onSearchResultClicked(colleague: ColleagueViewModel) {
        deliverySharingData.copy(
            receiverId = colleague.id,
            receiverName = colleague.name,
        ).also { sData -> deliveryShareToggleReturnNavigatorFactory.create(sData).navigate() }
    }

    fun onBack() {
        backNavigator.navigate()
    }

    fun onViewDetached() {
        pendingRequests.clear()
    }
}
