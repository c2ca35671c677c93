/*
 * Groups the contracts for the deliveries screen. They are the view that the presenter drives, the
 * interactor that fetches and edits deliveries as RxJava Single and Completable results, the
 * action key used to look up error resolutions, and small factory and listener interfaces for
 * navigation and item clicks.
 */
package com.ralbeno.ui.main.deliveries

import com.ralbeno.api.ops.model.DeliveriesFilter
import com.ralbeno.api.ops.model.DeliveriesResult
import com.ralbeno.api.ops.model.DeliveryDetailsResult
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryViewModel
import com.ralbeno.ui.main.view.MainPageView
import com.ralbeno.ui.navigator.Navigator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface Deliveries {

    interface View : MainPageView, TranslationProvider {
        fun startLoading()
        fun stopLoading()
        fun startReloading()
        /**
         * The presenter passes hasLetterbox and hasMail straight from DeliveriesResult, together
         * with the parsed list sorted newest first.
         */
        fun displayDeliveries(deliveries: List<DeliveryViewModel>, hasLetterbox: Boolean, hasMail: Boolean)
        /**
         * Checked when a notification arrives, to choose between reloading at once and
         * invalidating the cache.
         */
        fun isActive(): Boolean
        fun changeFilter(filter: DeliveriesFilter)
        fun onLetterboxClick()
    }

    interface Interactor {
        fun getByFilter(filter: DeliveriesFilter): Single<DeliveriesResult>
        fun getById(deliveryId: String): Single<DeliveryDetailsResult>
        fun updateHandoverToAnyone(processId: String, message: String, imageFileAsBase64: String?): Completable
        fun deleteHandoverToAnyone(processId: String): Completable
        fun deleteHandoverToAnyoneImage(processId: String): Completable
    }

    object Actions {
        /**
         * This key links the resolutions registered in DeliveriesErrors to the presenter's error
         * lookup in getDeliveries.
         */
        const val GetDeliveries = "GetDeliveries"
    }

    interface TranslationProvider {
        fun getTranslated(key: Int): String
    }

    object Limits {
        const val DescriptionInput = 26
    }

    interface DetailsNavigatorFactory {
        fun create(viewModel: DeliveryViewModel): Navigator
    }

    interface DeliveryItemListener {
        fun onDeliveryClick(deliveryViewModel: DeliveryViewModel)
    }
}
