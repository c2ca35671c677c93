/*
 * Drives the return box selection screen. On attach it shows loading and fetches the first page of
 * boxes for a fresh location, while onLoadMore fetches further pages using the last known
 * location. Results are parsed into view models and handed to the view on the UI thread. Clicks on
 * disabled boxes open the service unavailable dialog; other clicks go to the return confirm
 * navigator. All loads share one CompositeDisposable, which onViewDetached clears.
 */
package com.ralbeno.ui.main.start.returns.box.presenter

import com.ralbeno.api.model.BoxSearchRepresentation
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.connect.interactor.BoxListInteractor
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser
import com.ralbeno.ui.main.start.returns.box.view.ReturnBoxView
import com.ralbeno.ui.main.start.returns.confirm.ReturnConfirmNavigators
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.utils.location.LocationGetter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ReturnBoxPresenterImpl(
    private val view: ReturnBoxView,
    private val interactor: BoxListInteractor<BoxSearchRepresentation>,
    private val locationGetter: LocationGetter,
    private val parser: BoxViewModelParser,
    private val returnConfirmNavigator: ReturnConfirmNavigators,
    private val connectNavigator: Navigator,
    private val backNavigator: Navigator,
    private val executionThreads: ExecutionThreads,
    private val errorMap: ErrorMap
) : ReturnBoxPresenter {

    /**
     * Holds every in-flight load so onViewDetached can cancel them together; clear() leaves the
     * container usable for a later attach.
     */
    private val requests = CompositeDisposable()

    override fun onViewAttached() {
        view.startLoading()
        loadBoxes()
    }

    override fun onViewDetached() = requests.clear()

    override fun onBoxClicked(box: BoxViewModel) {
        if (box.isDisabled) {
            view.showServiceUnavailableDialog(box.name)
        } else {
            returnConfirmNavigator.navigate(box)
        }
    }

    override fun onLoadMore() {
        loadPageOfBoxes()
    }

    override fun onRefreshRequested() {
        loadBoxes()
    }

    override fun onConnectLinkClicked() {
        connectNavigator.navigate()
    }

    /**
     * Closing with exactly one box loaded leaves the screen; any other count, including zero or
     * three, only dismisses the dialog.
     */
    override fun onBoxIsFullDialogClose(itemCount: Int) {
        if (itemCount == 1) {
            backNavigator.navigate()
        } else {
            view.hideBoxFullDialog()
        }
    }

    override fun onServiceUnavailableDialogClose(itemCount: Int) {
        // Same rule as the box full dialog: a count of one navigates back, and anything else hides
        // the dialog.
        if (itemCount == 1) {
            backNavigator.navigate()
        } else {
            view.hideServiceUnavailableDialog()
        }
    }

    private fun loadBoxes() {
        loadPageOfBoxes(newLocation = true)
    }

    // The first page uses a fresh location and restarts paging from scratch.
    private fun loadPageOfBoxes(newLocation: Boolean = false) {
        val locationObservable = if (newLocation) {
            locationGetter.getNew()
        } else {
            locationGetter.get()
        }

        // The location arrives first. Reset runs inside flatMap on the io scheduler, so paging
        // restarts only once the fresh location is known, and getBoxes then fetches the page for
        // it.
        locationObservable
            .subscribeOn(executionThreads.io())
            .flatMap {
                if (newLocation) {
                    interactor.reset()
                }

                interactor.getBoxes(it)
            }
            .map { boxes ->
                parser.toReturnBoxList(boxes)
            }
            .observeOn(executionThreads.ui())
            .doOnSubscribe { requests.add(it) }
            .doFinally { view.stopLoading() }
            .doOnError { errorMap.getResolution(it).execute() }
            .doOnSuccess {
                // Only a fresh load invalidates the list before filling; a load-more page goes
                // straight to fill. Loading stops in doFinally after success or error, and errors
                // are handed to the error map's resolution.
                if (newLocation) {
                    view.invalidateList()
                }
                view.fill(it)
            }
            .subscribeEmpty()
    }
}
