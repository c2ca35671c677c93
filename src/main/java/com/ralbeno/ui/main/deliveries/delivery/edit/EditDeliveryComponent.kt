/*
 * Activity-scoped Dagger component that exposes only the edit-delivery presenter;
 * EditDeliveryActivity builds it from App.container with EditDeliveryModule, NavigatorModule and
 * ErrorModule instances created from the activity itself.
 */
package com.ralbeno.ui.main.deliveries.delivery.edit

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.notifications.di.FcmModule
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        EditDeliveryModule::class, FcmModule::class, ErrorModule::class, RepositoryModule::class,
        NavigatorModule::class, UserModule::class
    ]
)
interface EditDeliveryComponent {
    fun presenter(): EditDeliveryPresenter
}
