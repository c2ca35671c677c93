/*
 * Drives the box-selection step of a handover. It loads pages of nearby boxes around the user's
 * location. When a box is picked, it checks that box's compartments before storing the handover
 * data and opening the recipient step. Each request runs on the io thread and reports on the ui
 * thread, and errors go to ErrorMap for a resolution. Every subscription joins one
 * CompositeDisposable, so detaching the view cancels all of them at once.
 */
package com.ralbeno.ui.main.start.handover.box

import com.ralbeno.api.model.BoxSearchRepresentation
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.data.model.HandoverData
import com.ralbeno.domain.HandoverRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.connect.interactor.BoxListInteractor
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser
import com.ralbeno.ui.main.start.interactor.GetAvailableCompartmentSizesInteractor
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.utils.progress.LoadingAnimation
import com.ralbeno.utils.location.LocationGetter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class HandoverBoxPresenterImpl(
    private val view: HandoverBoxView,
    private val interactor: BoxListInteractor<BoxSearchRepresentation>,
    private val locationGetter: LocationGetter,
    private val parser: BoxViewModelParser,
    private val loadingAnimation: LoadingAnimation,
    private val executionThreads: ExecutionThreads,
    private val getAvailableCompartmentSizesInteractor: GetAvailableCompartmentSizesInteractor,
    private val handoverRepo: HandoverRepo,
    private val recipientNavigator: Navigator,
    private val connectNavigator: Navigator,
    private val backNavigator: Navigator,
    private val errorMap: ErrorMap
) : HandoverBoxPresenter {

    /**
     * Filled in doOnSubscribe. clear() disposes the held requests but leaves the container usable,
     * so a re-attached view can start new ones.
     */
    private val requests = CompositeDisposable()

    override fun onViewAttached() {
        view.startLoading()
        loadBoxes()
    }

    override fun onViewDetached() = requests.clear()

    override fun onBoxClicked(box: BoxViewModel) {
        if (!box.isDisabled) {
            getAvailableCompartmentSizesInteractor.execute(box.id)
                .subscribeOn(executionThreads.io())
                .observeOn(executionThreads.ui())
                .doOnSubscribe {
                    requests.add(it)
                    loadingAnimation.start()
                }
                .doFinally {
                    loadingAnimation.stop()
                }
                .doOnError {
                    errorMap.getResolution(it).execute()
                }
                .doOnSuccess { compartments ->
                    if (compartments.isEmpty() || compartments.all { !it.isAvailable }) {
                        // Having no compartments, or none available, counts as a full box: the
                        // dialog is shown and the list is reloaded from its first page.
                        view.showBoxFullDialog()
                        loadBoxes()
                    } else {
                        // Stores the compartments with the box id and name for later steps; the
                        // confirm screen reads the name back from here.
                        handoverRepo.set(HandoverData(compartments, senderBoxId = box.id, senderBoxName = box.name))
                        recipientNavigator.navigate()
                    }
                }
                .subscribeEmpty()
        } else {
            // A disabled box never starts a request.
            view.showHandoverNotSupportedDialog()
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

    override fun onBoxIsFullDialogClose(itemCount: Int) {
        // When itemCount is 1 there is no other box to pick, so closing the dialog leaves the
        // screen; otherwise only the dialog is hidden.
        if (itemCount == 1) backNavigator.navigate() else view.hideBoxFullDialog()
    }

    override fun onHandoverNotSupportedDialogClose(itemCount: Int) {
        if (itemCount == 1) backNavigator.navigate() else view.hideHandoverNotSupportedDialog()
    }

    private fun loadBoxes() = loadPageOfBoxes(isFirstPage = true)

    private fun loadPageOfBoxes(isFirstPage: Boolean = false) {
        // A first page asks for a new location so a refresh follows the user's current position;
        // later pages call get() instead.
        val locationSingle = if (isFirstPage) locationGetter.getNew() else locationGetter.get()
        locationSingle.subscribeOn(executionThreads.io())
            .flatMap { latLng ->
                if (isFirstPage) interactor.reset()
                // On a first page the interactor is reset before getBoxes, so its paging starts
                // over.
                interactor.getBoxes(latLng)
            }
            .map { parser.toLocalExchangeBoxList(it) }
            .observeOn(executionThreads.ui())
            .doOnSubscribe { requests.add(it) }
            .doFinally { view.stopLoading() }
            .doOnError { errorMap.getResolution(it).execute() }
            .doOnSuccess {
                if (isFirstPage) {
                    // Only a first page clears the list before fill; later pages reach fill
                    // without clearing it.
                    view.invalidateList()
                }
                view.fill(it)
            }
            .subscribeEmpty()
    }
}
