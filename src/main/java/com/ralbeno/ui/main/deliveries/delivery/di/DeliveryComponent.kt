/*
 * Dagger component, scoped by ActivityScope, that builds a delivery screen's presenter, FCM
 * registrar and translation provider from AppGraph plus six modules. DeliveryModule has
 * constructor parameters, so the builder must be given an instance carrying the view and view
 * model.
 */
package com.ralbeno.ui.main.deliveries.delivery.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.notifications.di.FcmModule
import com.ralbeno.notifications.registrar.IFcmRegistrar
import com.ralbeno.ui.main.deliveries.Deliveries
import com.ralbeno.ui.main.deliveries.delivery.DeliveryPresenter
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        DeliveryModule::class, FcmModule::class, ErrorModule::class, RepositoryModule::class,
        NavigatorModule::class, UserModule::class
    ]
)
interface DeliveryComponent {
    fun fcmRegistrationInteractor(): IFcmRegistrar
    fun presenter(): DeliveryPresenter
    /**
     * Bound in DeliveryModule by casting the view, so it resolves only when that view also
     * implements Deliveries.TranslationProvider.
     */
    fun translationProvider(): Deliveries.TranslationProvider
}
