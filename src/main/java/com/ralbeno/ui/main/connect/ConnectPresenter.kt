/*
 * Drives the box-connect list screen: it loads boxes near the user's location and pushes them into
 * the view, page by page. Each load pairs a page of the user's own boxes with a page of all boxes
 * for the same location and delivers both together on the UI thread. A single stored disposable
 * means only one load is in flight, and each new load cancels the previous one. A first-page load
 * resets both interactors and the view before adding items, while later pages append. The cache
 * state flag is marked only after a successful load.
 */
package com.ralbeno.ui.main.connect

import com.ralbeno.api.model.BoxSearchRepresentation
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.CacheStateRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.connect.interactor.BoxListInteractor
import com.ralbeno.ui.main.connect.interactor.LatLng
import com.ralbeno.ui.main.connect.navigator.BoxDetailsNavigatorFactory
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.utils.location.LocationGetter

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.zipWith

class ConnectPresenter(
        private val view: Connect.View,
        private val parser: BoxViewModelParser,
        private val locationGetter: LocationGetter,
        private val getAllBoxesInteractor: BoxListInteractor<BoxSearchRepresentation>,
        private val getUserBoxesInteractor: BoxListInteractor<BoxSearchRepresentation>,
        private val cacheStateRepo: CacheStateRepo,
        private val hideConnectToBoxMessageFlag: CacheStateRepo,
        private val boxDetailsNavigatorFactory: BoxDetailsNavigatorFactory,
        private val executionThreads: ExecutionThreads,
        private val searchNavigator: Navigator,
        private val errorMap: ErrorMap) : Connect.Presenter {

    /**
     * Starts already disposed, so the first dispose() in getPageOfBoxes or onViewDetached has no
     * effect.
     */
    private var disposable = Disposable.disposed()

    override fun onViewDisplayed() {
        // An expired cache reloads behind the pull-to-refresh spinner, an empty list loads behind
        // the full progress view, and otherwise the list already shown is kept without a request.
        if (cacheStateRepo.isExpired()) {
            view.startReloading()
            getBoxes()
        } else if (getAllBoxesInteractor.isEmpty()) {
            view.startLoading()
            getBoxes()
        }
    }

    override fun onBoxClicked(boxViewModel: BoxViewModel) {
        boxDetailsNavigatorFactory.create(boxViewModel).navigate()
    }

    override fun onRefresh() {
        getBoxes()
    }

    override fun onSearchClicked() {
        searchNavigator.navigate()
    }

    override fun onBottomReached() {
        getPageOfBoxes()
    }

    override fun onDismissClicked() {
        view.hideConnectToBoxMessage()
        // The flag stays set until a load returns at least one user box, which clears it.
        hideConnectToBoxMessageFlag.set()
    }

    override fun retryGetPageOfBoxes() {
        // If nothing has loaded yet, retrying restarts from the first page rather than asking for
        // a next page.
        if (getAllBoxesInteractor.isEmpty()) {
            getBoxes()
        } else {
            getPageOfBoxes()
        }
    }

    override fun onViewDetached() {
        disposable.dispose()
    }

    internal fun getBoxes() {
        getPageOfBoxes(true)
    }

    private fun getPageOfBoxes(isFirstPage: Boolean = false) {
        // Cancelling the previous request keeps a slow, stale page from being appended after a
        // refresh has reset the list.
        disposable.dispose()
        if (isFirstPage) {
            // Both interactors are reset so paging starts over for the two lists together.
            getAllBoxesInteractor.reset()
            getUserBoxesInteractor.reset()
        }

        val operation = if (isFirstPage) {
            locationGetter.getNew()
        } else {
            locationGetter.get()
        }.flatMap { location ->
            // The user's own boxes page along; once they end, an empty result keeps the zip emitting.
            getUserBoxes(location).zipWith(getPageOfAllBoxes(location)) { userBoxes, allBoxes -> userBoxes to allBoxes }
                    .subscribeOn(executionThreads.io())
        }.observeOn(executionThreads.ui())
                .doFinally { view.stopLoading() }
                .doOnError { errorMap.getResolution(it, "GetPageOfBoxes").execute() }
                .doOnSuccess { (userBoxes, allBoxes) ->
                    if (userBoxes.isNotEmpty()) {
                        // Owning a box clears the dismissal, so the next first page shows the
                        // connect message again.
                        hideConnectToBoxMessageFlag.clear()
                    }
                    // For a first page, the view is cleared before items are added, and the
                    // placeholder shows only when the flag is unset. For example, an unset flag
                    // passes true. Later pages never ask for the placeholder.
                    if (isFirstPage) {
                        view.invalidate()
                        view.addToUserBoxes(userBoxes, !hideConnectToBoxMessageFlag.isSet())
                    } else {
                        view.addToUserBoxes(userBoxes, false)
                    }
                    view.addToAllBoxes(allBoxes)
                    // This runs only on success, so a failed load leaves the expiry check as it
                    // was and the next display retries.
                    cacheStateRepo.set()
                }
        // The subscription is kept so onViewDetached or the next load can cancel it.
        disposable = operation.subscribeEmpty()
    }

    private fun getUserBoxes(location: LatLng): Single<List<BoxViewModel>> {
        val getBoxList = getUserBoxesInteractor.getBoxes(location)
        return getBoxList.map { boxList -> parser.fromBoxList(boxList) }
    }

    private fun getPageOfAllBoxes(location: LatLng): Single<List<BoxViewModel>> {
        val getBoxList = getAllBoxesInteractor.getBoxes(location)
        // A failed all-boxes page becomes an empty list, so the zip still succeeds and user boxes
        // still show. Location or user-box failures reach errorMap instead.
        return getBoxList
                .map { boxList -> parser.fromBoxList(boxList) }
                .onErrorReturnItem(emptyList())
    }
}
