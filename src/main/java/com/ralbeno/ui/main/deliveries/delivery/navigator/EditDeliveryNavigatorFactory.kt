/*
 * Builds EditDeliveryNavigator instances for Delivery.EditNavigatorFactory: the injected Activity
 * is held once and paired with each view model passed to create, so every navigator launches from
 * that same activity.
 */
package com.ralbeno.ui.main.deliveries.delivery.navigator

import android.app.Activity
import com.ralbeno.ui.main.deliveries.delivery.Delivery
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryViewModel
import javax.inject.Inject

class EditDeliveryNavigatorFactory @Inject constructor(private val activity: Activity) : Delivery.EditNavigatorFactory {
    override fun create(viewModel: DeliveryViewModel): EditDeliveryNavigator {
        return EditDeliveryNavigator(viewModel, activity)
    }
}
