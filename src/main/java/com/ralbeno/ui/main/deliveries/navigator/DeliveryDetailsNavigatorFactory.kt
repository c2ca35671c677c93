package com.ralbeno.ui.main.deliveries.navigator

import android.app.Activity
import com.ralbeno.ui.main.deliveries.Deliveries
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryViewModel
import javax.inject.Inject

/**
 * Keeps the injected Activity, so callers only supply the delivery to open.
 */
class DeliveryDetailsNavigatorFactory @Inject constructor(private val activity: Activity) : Deliveries.DetailsNavigatorFactory {
    override fun create(viewModel: DeliveryViewModel): DeliveryDetailsNavigator {
        return DeliveryDetailsNavigator(activity, viewModel)
    }
}
