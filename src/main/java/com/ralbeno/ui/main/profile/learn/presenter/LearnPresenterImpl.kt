/*
 * Fetches the user's boxes, reduces their supported processes to two capability flags and stores
 * them in the shared repo, and forwards card clicks to navigators. loadBoxes starts the chain, and
 * both outcomes are handled on the UI thread.
 */
package com.ralbeno.ui.main.profile.learn.presenter

import android.view.View

import com.ralbeno.api.model.BoxSearchRepresentation
import com.ralbeno.api.model.SupportedProcessRepresentation
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.SupportedProcessesRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.connect.interactor.BoxListInteractor
import com.ralbeno.ui.main.profile.learn.Learn

class LearnPresenterImpl(private val executionThreads: ExecutionThreads,
                         private val getUserBoxesInteractor: BoxListInteractor<BoxSearchRepresentation>,
                         private val supportedProcessesRepo: SupportedProcessesRepo,
                         private val navigators: Learn.CardNavigators,
                         private val errorMap: ErrorMap) : Learn.Presenter {

    /**
     * Asks Learn.CardNavigators for the navigator matching this card view and position, then runs
     * it.
     */
    override fun onCardClicked(card: View, position: Int) {
        navigators[card, position].navigate()
    }

    override fun loadBoxes() {
        loadPageOfBoxes(true)
    }

    private fun loadPageOfBoxes(isFirstPage: Boolean = false) {

        // observeOn comes before doOnError and doOnSuccess, so error resolution and the repo write
        // both run on the UI thread.
        val single = getUserBoxesInteractor
                .getBoxes()
                .map { t -> t }
                .observeOn(executionThreads.ui())
                .doOnError { error -> errorMap.getResolution(error).execute() }
                .doOnSuccess { result ->

                    // Aggregate the collect capabilities over all of the user's boxes
                    val canHandover = result.any { it.supportedProcesses.any { it.isReturnViaCollectSupported == true } }
                    val canCollect = result.any { it.supportedProcesses.any { it.isSendViaCollectSupported == true } }

                    // The constructor takes canCollect before canHandover.
                    val repr = SupportedProcessRepresentation(
                            SupportedProcessRepresentation.ProcessType.None,
                            canCollect,
                            canHandover)

                    supportedProcessesRepo.set(repr)
                }

        // A Single does no work until it is subscribed here; the call's return value is not kept.
        single.subscribeEmpty()
    }

}
