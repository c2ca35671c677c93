/*
 * Dagger component for the deliveries screen. It takes shared bindings from AppGraph and the
 * listed modules and exposes the translator, execution threads, adapter and presenter to the
 * screen that builds it.
 */
package com.ralbeno.ui.main.deliveries.di

import com.ralbeno.core.ExecutionThreads
import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.main.deliveries.Deliveries
import com.ralbeno.ui.main.deliveries.DeliveriesPresenter
import com.ralbeno.ui.main.deliveries.adapter.DeliveriesAdapter
import com.ralbeno.ui.navigator.NavigatorModule

import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        DeliveriesModule::class,
        ErrorModule::class,
        RepositoryModule::class,
        NavigatorModule::class,
        UserModule::class,
    ]
)
interface DeliveriesComponent {
    fun translator(): Deliveries.TranslationProvider
    fun executionThreads(): ExecutionThreads
    fun adapter(): DeliveriesAdapter
    /**
     * DeliveriesModule.providePresenter has no scope annotation, so each call builds a new
     * presenter and writes its error resolutions into the ErrorMap again.
     */
    fun presenter(): DeliveriesPresenter
}
