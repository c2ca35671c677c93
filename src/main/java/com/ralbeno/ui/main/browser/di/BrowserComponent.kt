/*
 * Activity-scoped Dagger component that builds BrowserPresenterImpl, taking app-wide bindings from
 * AppGraph and the ErrorMap and ErrorView that BrowserModule needs from its other modules.
 */
package com.ralbeno.ui.main.browser.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.main.browser.BrowserPresenterImpl
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [BrowserModule::class, RepositoryModule::class, NavigatorModule::class, ErrorModule::class]
)
interface BrowserComponent {
    fun presenter(): BrowserPresenterImpl
}
