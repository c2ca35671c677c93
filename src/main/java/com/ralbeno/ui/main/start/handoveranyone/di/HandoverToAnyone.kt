/*
 * Groups the contracts for the handover-to-anyone flow. The form presenter saves and restores its
 * state through Bundles and drives the view's thumbnail and loading indicator. The form interactor
 * sends a description with a Base64-encoded image and emits a single result. The summary presenter
 * handles share-later and back actions, and its navigator is built from a HandoverToAnyoneModel.
 */
package com.ralbeno.ui.main.start.handoveranyone.di

import android.graphics.Bitmap
import android.os.Bundle
import com.ralbeno.api.ops.model.CreateHandoverToAnyoneResult
import com.ralbeno.ui.main.start.handoveranyone.summary.HandoverToAnyoneModel
import com.ralbeno.ui.navigator.Navigator
import io.reactivex.rxjava3.core.Single

interface HandoverToAnyone {

    interface FormView {
        fun refreshThumbnail(thumb: Bitmap)
        fun startLoading()
        fun stopLoading()
    }

    interface FormPresenter {
        fun restoreState(savedInstanceState: Bundle)
        fun saveState(outState: Bundle)
        fun createHandoverToAnyone(description: String)
        fun onViewDestroyed()
    }

    interface FormInteractor {
        fun createHandoverToAnyone(description: String, imageAsBase64: String): Single<CreateHandoverToAnyoneResult>
    }

    interface SummaryView
    interface SummaryPresenter {
        fun shareLater()
        fun onBackPressed()
    }
    interface SummaryNavigatorFactory {
        fun create(model: HandoverToAnyoneModel): Navigator
    }
}
