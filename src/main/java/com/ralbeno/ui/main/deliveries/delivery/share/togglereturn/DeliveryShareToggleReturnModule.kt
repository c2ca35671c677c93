/*
 * Dagger module that gives the presenter's injected constructor the view and sharing data passed
 * in when the activity builds the component.
 */
package com.ralbeno.ui.main.deliveries.delivery.share.togglereturn

import com.ralbeno.ui.main.start.handoveranyone.pickupcode.DeliverySharingData
import dagger.Module
import dagger.Provides

@Module
class DeliveryShareToggleReturnModule(
    private val view: DeliveryShareToggleReturn.View,
    private val deliverySharingData: DeliverySharingData
) {
    @Provides
    fun provideView(): DeliveryShareToggleReturn.View = view

    @Provides
    fun deliverySharingData(): DeliverySharingData = deliverySharingData
}
