/*
 * Activity-scoped Dagger component that assembles the presenter. It combines the screen's module
 * with the navigation, error and user modules, plus app-wide dependencies taken from AppGraph.
 */
package com.ralbeno.ui.main.deliveries.delivery.share.togglereturn

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    modules = [
        DeliveryShareToggleReturnModule::class,
        NavigatorModule::class,
        ErrorModule::class,
        UserModule::class
    ],
    dependencies = [AppGraph::class]
)
interface DeliveryShareToggleReturnDependencyContainer {
    fun presenter() : DeliveryShareToggleReturnPresenter
}
