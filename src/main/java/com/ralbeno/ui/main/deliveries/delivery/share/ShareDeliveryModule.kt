/*
 * Supplies the share screen's runtime objects to Dagger: the activity creates the module with its
 * view, search field and sharing data, and each provider returns that same instance, so nothing is
 * constructed here.
 */
package com.ralbeno.ui.main.deliveries.delivery.share

import androidx.appcompat.widget.SearchView
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.DeliverySharingData
import dagger.Module
import dagger.Provides

@Module
class ShareDeliveryModule(private val view: ShareDelivery.View,
                          private val searchView: SearchView,
                          private val deliverySharingData: DeliverySharingData) {

    @Provides
    fun provideSearchView(): SearchView {
        return searchView
    }

    @Provides
    fun deliverySharingData(): DeliverySharingData {
        return deliverySharingData
    }

    @Provides
    fun provideView(): ShareDelivery.View {
        return view
    }
}
