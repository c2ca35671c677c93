/*
 * Defines the activity-scoped Dagger graph for the share screen: it depends on AppGraph and
 * combines the share, error, navigator and user modules to build the ShareDeliveryPresenter that
 * the activity requests.
 */
package com.ralbeno.ui.main.deliveries.delivery.share

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(dependencies = [AppGraph::class], modules = [ShareDeliveryModule::class, ErrorModule::class, NavigatorModule::class, UserModule::class])
interface ShareDeliveryDependencyContainer {
    fun presenter(): ShareDeliveryPresenter
}
