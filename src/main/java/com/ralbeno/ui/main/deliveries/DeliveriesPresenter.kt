/*
 * Drives the deliveries list: it loads deliveries for the selected filter through the interactor,
 * parses and sorts them, and hands them to the view with the letterbox and mail flags. Only one Rx
 * subscription is kept at a time, since each new load disposes the old one, and a request counter
 * lets only the newest load hide the loader. The cache state repository decides whether loadData
 * must fetch again, and errors go through the ErrorMap under the GetDeliveries action.
 */
package com.ralbeno.ui.main.deliveries

import com.ralbeno.api.ops.model.DeliveriesFilter
import com.ralbeno.domain.CacheStateRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.deliveries.letterbox.navigator.LetterboxNavigatorFactory
import com.ralbeno.ui.main.deliveries.navigator.DeliveryDetailsNavigatorFactory
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryParser
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryViewModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class DeliveriesPresenter @Inject constructor(
        private val view: Deliveries.View,
        private val parser: DeliveryParser,
        private val deliveriesInteractor: Deliveries.Interactor,
        private val deliveryDetailsNavigatorFactory: DeliveryDetailsNavigatorFactory,
        private val letterboxNavigatorFactory: LetterboxNavigatorFactory,
        private val cacheStateRepository: CacheStateRepo,
        private val errorMap: ErrorMap

) {
    /**
     * Starts disposed, so the first getDeliveries can dispose it without a check.
     */
    private var disposable = Disposable.disposed()
    private var latestRequest = 0

    /**
     * Stays true until a load returns items, so the first loadData always fetches.
     */
    private var isEmpty = true

    /**
     * Holds hasMail from the last successful load and is passed to the letterbox navigator; it is
     * false until a load succeeds.
     */
    private var hasMail: Boolean = false
    var selectedFilter: DeliveriesFilter = DeliveriesFilter.Active

    /**
     * With a valid cache and deliveries already shown, this does nothing and keeps the current
     * list.
     */
    fun loadData() {
        if (cacheStateRepository.isExpired()) {
            view.startReloading()
            getDeliveries()
        } else if (isEmpty) {
            view.startLoading()
            getDeliveries()
        }
    }

    /**
     * Fetches without calling startLoading or startReloading.
     */
    fun onRefresh() = getDeliveries()

    fun onViewDetached() {
        disposable.dispose()
        cacheStateRepository.clear()
    }

    fun onNotificationReceived() {
        if (view.isActive()) {
            view.startReloading()
            getDeliveries()
        } else {
            // The view is not active, so the cache is invalidated instead of fetching now.
            cacheStateRepository.invalidate()
        }
    }

    fun onDeliveryClick(viewModel: DeliveryViewModel) {
        deliveryDetailsNavigatorFactory.create(viewModel).navigate()
    }

    fun onLetterboxClick() {
        letterboxNavigatorFactory.create(hasMail).navigate()
    }

    fun changeFilter(filter: DeliveriesFilter) {
        selectedFilter = filter
        view.changeFilter(filter)
        view.startReloading()
        getDeliveries()
    }

    private fun getDeliveries() {
        // The counter is raised before the old subscription is disposed, because disposing it runs
        // its doFinally. With latestRequest already at 2, the old request 1 no longer matches, so
        // it cannot stop the loader shown for request 2.
        val request = ++latestRequest
        disposable.dispose()
        disposable = deliveriesInteractor.getByFilter(selectedFilter)
                .doOnError {
                    errorMap.getResolution(
                            it, Deliveries.Actions.GetDeliveries
                    ).execute()
                }
                .doOnSuccess {
                    val deliveriesList = it.items
                            .sortedByDescending { it.lastEventTime }
                            .map { delivery -> parser.parse(delivery) }

                    view.displayDeliveries(deliveriesList, it.hasLetterbox, it.hasMail)
                    // hasMail and isEmpty change only on success, so a failed load keeps the
                    // earlier values.
                    hasMail = it.hasMail
                    isEmpty = deliveriesList.isEmpty()
                }
                .doFinally {
                    // Runs after success, after error and on dispose, so the loader never stays
                    // on. A replaced subscription leaves the loader to the latest one.
                    if (request == latestRequest) view.stopLoading()
                }
                .subscribeEmpty()
    }
}
