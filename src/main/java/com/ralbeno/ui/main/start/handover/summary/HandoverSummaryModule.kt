/*
 * Dagger module that gives the graph this screen's activity and bottom sheet and builds the
 * handover summary presenter. The presenter provider builds the presenter first. It then registers
 * three error resolutions in the injected ErrorMap, keyed by ErrorSpec, so that failures met later
 * on this screen can be sent back to its navigators, view and presenter. The unsupported-process
 * entry calls back into that same presenter instance, which is why the registration has to come
 * after construction.
 */
package com.ralbeno.ui.main.start.handover.summary

import androidx.appcompat.app.AppCompatActivity

import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.HandoverRepo
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.BoxOccupiedErrorResolution
import com.ralbeno.error.resolutions.CompartmentUnavailableErrorResolution
import com.ralbeno.ui.main.start.handover.summary.interactor.CreateHandoverReservationInteractor
import com.ralbeno.ui.main.start.handover.summary.navigator.HandoverSummaryNavigatorsImpl
import com.ralbeno.ui.main.start.interactor.GetAvailableCompartmentSizesInteractor
import com.ralbeno.ui.utils.progress.ProgressDialogAnimation
import com.ralbeno.utils.formatters.UserImageUri
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.Module
import dagger.Provides

@Module
class HandoverSummaryModule(
        private val activity: AppCompatActivity,
        private val view: HandoverSummaryView,
        private val bottomSheet: BottomSheetDialogFragment
) {

    /**
     * Hands out the activity given to the constructor, so other bindings in this component can
     * depend on AppCompatActivity.
     */
    @Provides
    fun provideAppCompatActivity(): AppCompatActivity {
        return activity
    }

    @Provides
    fun provideBottomSheetDialogFragment(): BottomSheetDialogFragment {
        return bottomSheet
    }

    @Provides
    fun providePresenter(
            handoverRepo: HandoverRepo,
            errorMap: ErrorMap,
            executionThreads: ExecutionThreads,
            userRepo: UserRepo,
            createHandoverReservationInteractor: CreateHandoverReservationInteractor,
            getAvailableCompartmentSizesInteractor: GetAvailableCompartmentSizesInteractor,
            navigators: HandoverSummaryNavigatorsImpl,
            userImageUri: UserImageUri
    ): HandoverSummaryPresenter {

            // The presenter gets a new ProgressDialogAnimation bound to the activity as its
            // LoadingAnimation. userImageUri fills the presenter's ResourcePathConverter
            // parameter.
            val presenter = HandoverSummaryPresenterImpl(
                     view,
                     navigators,
                     handoverRepo,
                     executionThreads,
                     errorMap,
                     userRepo,
                     createHandoverReservationInteractor,
                    getAvailableCompartmentSizesInteractor,
                    ProgressDialogAnimation(activity),
                    userImageUri
             )

        // Gets the compartment-selection navigator and a bound reference to view.compartmentName
        // rather than its current value, so the name can be read when the resolution runs.
        errorMap.put(
                ErrorSpec.ProcessCompartmentUnavailable,
                CompartmentUnavailableErrorResolution(
                        activity,
                        navigators.selectCompartment(),
                        view::compartmentName
                )
        )

        errorMap.put(
                ErrorSpec.ProcessBoxOccupied,
                BoxOccupiedErrorResolution(activity, navigators.home())
        )

        // This lambda captures the presenter built above, so it must be registered after
        // construction.
        errorMap.put(
                ErrorSpec.ProcessUnsupported,
                { presenter.onServiceUnavailableError() }
        )

        return presenter


    }
}
