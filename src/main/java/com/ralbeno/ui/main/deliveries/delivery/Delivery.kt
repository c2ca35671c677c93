/*
 * Declares the screen contract the delivery detail presenter drives (rendering, spinners,
 * notifications, closing, cache directory) and a factory that builds an edit navigator for a given
 * delivery view model.
 */
package com.ralbeno.ui.main.deliveries.delivery

import androidx.annotation.StringRes
import com.ralbeno.ui.main.deliveries.Deliveries
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryViewModel
import com.ralbeno.ui.navigator.Navigator
import java.io.File

interface Delivery {
    interface View : Deliveries.TranslationProvider {
        fun getCacheDir(): File

        fun render()

        fun renderDetailsPanel()

        fun showEventsSpinner()

        fun hideEventsProgress()

        fun showRefreshSpinner()

        fun hideRefresh()

        fun finish()

        fun showNotification(@StringRes stringResId: Int)
    }

    /**
     * The presenter calls create with its current view model at click time, so the navigator
     * reflects the latest loaded data.
     */
    interface EditNavigatorFactory {
        fun create(viewModel: DeliveryViewModel): Navigator
    }
}
