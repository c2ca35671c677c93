/*
 * Runs the handover summary screen. On attach it copies the stored handover and the current user
 * into the view and preselects the first available compartment size. A compartment tap reloads the
 * sizes for the sender's box before opening the selector. Continue creates the reservation and
 * sends any failure through ErrorMap. The latest running flow is kept in the one disposable field,
 * which detach disposes.
 */
package com.ralbeno.ui.main.start.handover.summary

import com.ralbeno.api.model.box.CompartmentSize
import com.ralbeno.api.model.box.isEmpty
import com.ralbeno.api.model.fullName
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.HandoverRepo
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.start.handover.summary.interactor.CreateHandoverReservationInteractor
import com.ralbeno.ui.main.start.handover.summary.navigator.HandoverSummaryNavigators
import com.ralbeno.ui.main.start.interactor.GetAvailableCompartmentSizesInteractor
import com.ralbeno.ui.utils.progress.LoadingAnimation
import com.ralbeno.utils.formatters.ResourcePathConverter

import io.reactivex.rxjava3.disposables.Disposable

class HandoverSummaryPresenterImpl(
        private val view: HandoverSummaryView,
        private val navigators: HandoverSummaryNavigators,
        private val repo: HandoverRepo,
        private val executionThreads: ExecutionThreads,
        private val errorMap: ErrorMap,
        private val userRepo: UserRepo,
        private val createHandoverReservationInteractor: CreateHandoverReservationInteractor,
        private val getAvailableCompartmentSizesInteractor: GetAvailableCompartmentSizesInteractor,
        private val loadingAnimation: LoadingAnimation,
        private val userImageUri: ResourcePathConverter
) : HandoverSummaryPresenter {

    /**
     * Starts out already disposed, so onContinueClicked and onViewDetached can dispose it before
     * any request has run.
     */
    private var disposable: Disposable = Disposable.disposed()

    override fun onViewAttached() {
        val handover = repo.get()
        val user = userRepo.get().user

        with(view) {
            setCoverImage(handover.packageImage)
            // The converter turns the user's resource path into the string the avatar setter
            // takes.
            setUserAvatar(user.resourcePath.run { userImageUri.convert(this) })
            setUserName(user.fullName)
            setUserBoxName(handover.senderBoxName)
            setRecipientAvatar(handover.receiverIcon)
            setRecipientName(handover.receiverName)

            val compartmentSizes = handover.availableCompartmentSizes
            setAvailableCompartmentSizes(compartmentSizes)
            // Besides updating the view, this writes the chosen size into the repo.
            selectDefaultCompartment(compartmentSizes)

            fadeIn(1000)
        }
    }

    /**
     * The fetch runs on the io thread and its results arrive on the ui thread. Because doFinally
     * runs on both success and error, the selector opens even when the fetch fails, and it then
     * shows the sizes the view already held.
     */
    override fun onCompartmentClicked() {
        disposable = getAvailableCompartmentSizesInteractor
                .execute(repo.get().senderBoxId)
                .subscribeOn(executionThreads.io())
                .observeOn(executionThreads.ui())
                .doOnSubscribe { loadingAnimation.start() }
                .doOnSuccess {
                    // Saved to the repo as well as the view, so both hold the same refreshed list.
                    repo.setAvailableCompartmentSizes(it)
                    view.setAvailableCompartmentSizes(it)
                }
                .doFinally {
                    loadingAnimation.stop()
                    navigators.selectCompartment().navigate()
                }
                .subscribeEmpty()
    }

    /**
     * An unavailable size only opens a dialog and leaves the current selection as it is.
     */
    override fun onCompartmentSelected(compartmentSize: CompartmentSize) {
        if (compartmentSize.isAvailable) {
            selectCompartment(compartmentSize)
            view.hideCompartmentSelectView()
        } else {
            view.openCompartmentFullDialog(compartmentSize)
        }
    }

    override fun onContinueClicked() {
        // Cancels whatever flow the field still holds before a new reservation starts.
        disposable.dispose()
        disposable = createHandoverReservationInteractor.execute()
                .doOnSubscribe { loadingAnimation.start() }
                .doFinally { loadingAnimation.stop() }
                .doOnError { errorMap.getResolution(it).execute() }
                .doOnSuccess { navigators.confirmReservation().navigate() }
                .subscribeEmpty()
    }


    override fun onViewDetached() {
        disposable.dispose()
    }

    /**
     * Reached through the ProcessUnsupported entry that HandoverSummaryModule registers in
     * ErrorMap.
     */
    override fun onServiceUnavailableError() {
        view.openServiceUnavailableDialog()
    }

    override fun onServiceUnavailableDialogClose() {
        navigators.start().navigate()
    }

    /**
     * If isEmpty holds for the size, it is ignored and the repo and view keep their earlier
     * selection.
     */
    private fun selectCompartment(compartment: CompartmentSize) {
        if (!compartment.isEmpty) {
            repo.setCompartment(compartment)
            view.setSelectedCompartment(compartment)
            view.setCompartmentInfo(compartment)
        }
    }

    /**
     * Example: for sizes S (unavailable), M and L (both available), M is chosen. If none is
     * available, CompartmentSize.EMPTY is passed on.
     */
    private fun selectDefaultCompartment(compartments: List<CompartmentSize>) {
        val dimensions = compartments.find { it.isAvailable } ?: CompartmentSize.EMPTY
        selectCompartment(dimensions)
    }
}
