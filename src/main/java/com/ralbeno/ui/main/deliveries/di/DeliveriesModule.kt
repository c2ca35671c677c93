package com.ralbeno.ui.main.deliveries.di

import com.ralbeno.core.Command
import com.ralbeno.domain.CacheStateRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.GenericErrorResolution
import com.ralbeno.error.resolutions.NoInternetErrorResolution
import com.ralbeno.error.resolutions.TimeoutErrorResolution
import com.ralbeno.ui.error.ErrorView
import com.ralbeno.ui.main.deliveries.Deliveries
import com.ralbeno.ui.main.deliveries.DeliveriesErrors
import com.ralbeno.ui.main.deliveries.DeliveriesPresenter
import com.ralbeno.ui.main.deliveries.addDeliveriesErrors
import com.ralbeno.ui.main.deliveries.domain.DeliveriesInteractor
import com.ralbeno.ui.main.deliveries.letterbox.navigator.LetterboxNavigatorFactory
import com.ralbeno.ui.main.deliveries.navigator.DeliveryDetailsNavigatorFactory
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryParser

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
internal class DeliveriesModule(private val view: Deliveries.View) {

    @Provides
    fun provideTranslator() = view as Deliveries.TranslationProvider

    @Provides
    fun providePresenter(
        @Named("Main") cacheStateRepo: CacheStateRepo,
        deliveryDetailsNavigatorFactory: DeliveryDetailsNavigatorFactory,
        letterboxNavigatorFactory: LetterboxNavigatorFactory,
        getDeliveriesInteractor: DeliveriesInteractor,
        deliveryParser: DeliveryParser,
        errorView: ErrorView,
        errorMap: ErrorMap
    ): DeliveriesPresenter {

        val presenter = DeliveriesPresenter(
            view,
            deliveryParser,
            getDeliveriesInteractor,
            deliveryDetailsNavigatorFactory,
            letterboxNavigatorFactory,
            cacheStateRepo,
            errorMap
        )
        // Timeout, no-internet and generic errors all recover by reloading data. The resolutions
        // capture the presenter, so the presenter must be built first.
        // The resolutions are written into the same ErrorMap instance the presenter received,
        // under the GetDeliveries key the presenter looks them up by.
        errorMap.addDeliveriesErrors(DeliveriesErrors(errorView, presenter))
        return presenter
    }
}
