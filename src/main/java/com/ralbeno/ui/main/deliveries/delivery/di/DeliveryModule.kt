/*
 * Supplies the delivery screen's presenter and translation provider from the view and view model
 * passed in when the module is constructed. providePresenter combines those two with collaborators
 * Dagger injects into a DeliveryPresenter. It then hands the new presenter, wrapped with the error
 * view in DeliveryErrors, to the shared ErrorMap, so error handling is tied to that exact
 * presenter instance.
 */
package com.ralbeno.ui.main.deliveries.delivery.di

import com.ralbeno.core.ExecutionThreads
import com.ralbeno.di.ActivityScope
import com.ralbeno.domain.CacheStateRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.ui.error.ErrorView
import com.ralbeno.ui.main.deliveries.Deliveries
import com.ralbeno.ui.main.deliveries.delivery.Delivery
import com.ralbeno.ui.main.deliveries.delivery.DeliveryErrors
import com.ralbeno.ui.main.deliveries.delivery.DeliveryPresenter
import com.ralbeno.ui.main.deliveries.delivery.addDeliveryErrors
import com.ralbeno.ui.main.deliveries.delivery.navigator.EditDeliveryNavigatorFactory
import com.ralbeno.ui.main.deliveries.delivery.viewmodel.DeliveryEventsParser
import com.ralbeno.ui.main.deliveries.domain.DeliveriesInteractor
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryParser
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryViewModel
import com.ralbeno.ui.main.home.qrkey.QrKeyNavigator
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class DeliveryModule(private val view: Delivery.View, private val viewModel: DeliveryViewModel) {
    /**
     * Not scoped, so each request constructs a new DeliveryPresenter and calls addDeliveryErrors
     * again with a new DeliveryErrors.
     */
    @Provides
    fun providePresenter(
        qrKeyNavigator: QrKeyNavigator,
        deliveriesInteractor: DeliveriesInteractor,
        editDeliveryNavigatorFactory: EditDeliveryNavigatorFactory,
        executionThreads: ExecutionThreads,
        deliveryParser: DeliveryParser,
        deliveryEventsParser: DeliveryEventsParser,
        errorMap: ErrorMap,
        errorView: ErrorView,
        @Named("Main") cacheStateRepo: CacheStateRepo
    ): DeliveryPresenter {
        // The view model and view come from the module's own fields, not from Dagger, which is why
        // the module must be built per screen.
        val presenter = DeliveryPresenter(
            viewModel,
            view,
            qrKeyNavigator,
            editDeliveryNavigatorFactory,
            deliveriesInteractor,
            executionThreads,
            deliveryParser,
            deliveryEventsParser,
            errorMap,
            cacheStateRepo
        )
        // Has to run after construction because DeliveryErrors needs the finished presenter; the
        // presenter is returned only after this registration.
        errorMap.addDeliveryErrors(DeliveryErrors(errorView, presenter))
        return presenter
    }

    /**
     * The cast is unchecked at compile time and throws ClassCastException when the view does not
     * implement Deliveries.TranslationProvider.
     */
    @Provides
    @ActivityScope
    fun provideTranslationProvider(): Deliveries.TranslationProvider = view as Deliveries.TranslationProvider
}
