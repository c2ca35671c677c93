/*
 * Builds the handover box presenter. It combines interactors, repositories, navigators and the
 * error map from the graph with helpers created here from the activity: a location getter with
 * runtime permission requests, a progress dialog animation and a recipient navigator. The activity
 * has to be a FragmentActivity because RxPermissions is created from it.
 */
package com.ralbeno.ui.main.start.handover.box

import androidx.fragment.app.FragmentActivity
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.HandoverRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.ui.main.connect.interactor.GetUserBoxesInteractor
import com.ralbeno.ui.main.connect.interactor.LocationInteractorRx
import com.ralbeno.ui.main.connect.navigator.ConnectNavigator
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser
import com.ralbeno.ui.main.start.handover.recipient.navigator.RecipientNavigator
import com.ralbeno.ui.main.start.interactor.GetAvailableCompartmentSizesInteractor
import com.ralbeno.ui.navigator.BackNavigator
import com.ralbeno.ui.utils.progress.ProgressDialogAnimation
import com.ralbeno.utils.location.LocationGetter
import com.tbruyelle.rxpermissions3.RxPermissions
import dagger.Module
import dagger.Provides

@Module
class HandoverBoxModule(
    private val activity: FragmentActivity,
    private val view: HandoverBoxView
) {

    /**
     * Unscoped, so every request creates a new presenter with fresh activity-bound helpers.
     */
    @Provides
    fun providePresenter(
        interactor: GetUserBoxesInteractor,
        executionThreads: ExecutionThreads,
        locationInteractorRx: LocationInteractorRx,
        boxViewModelParser: BoxViewModelParser,
        getAvailableCompartmentSizesInteractor: GetAvailableCompartmentSizesInteractor,
        connectNavigator: ConnectNavigator,
        handoverRepo: HandoverRepo,
        backNavigator: BackNavigator,
        errorMap: ErrorMap
    ): HandoverBoxPresenter =
        HandoverBoxPresenterImpl(
            view,
            interactor,
            LocationGetter(RxPermissions(activity), locationInteractorRx),
            boxViewModelParser,
            ProgressDialogAnimation(activity),
            executionThreads,
            getAvailableCompartmentSizesInteractor,
            handoverRepo,
            RecipientNavigator(activity),
            connectNavigator,
            backNavigator,
            errorMap
        )
}
