/*
 * Reads supported processes from the repository and hands them to the view as soon as it is
 * attached.
 */
package com.ralbeno.ui.main.learn.detail

import com.ralbeno.api.model.SupportedProcessRepresentation
import com.ralbeno.domain.SupportedProcessesRepo

class LearnDetailPresenterImpl(
    private val view: LearnDetail.View,
    private val supportedProcessesRepo: SupportedProcessesRepo
) : LearnDetail.Presenter {

    private fun getSupportedProcessData(): SupportedProcessRepresentation {
        // A null result becomes EMPTY, so the view always receives a non-null value.
        return supportedProcessesRepo.get() ?: SupportedProcessRepresentation.EMPTY
    }

    override fun onViewAttached() {
        view.setSupportedProcesses(getSupportedProcessData())
    }
}
