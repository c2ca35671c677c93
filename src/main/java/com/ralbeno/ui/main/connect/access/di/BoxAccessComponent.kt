/*
 * Dagger component that assembles a BoxAccess.Presenter in activity scope, taking app-wide
 * bindings from AppGraph and the rest from the listed modules.
 */
package com.ralbeno.ui.main.connect.access.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.main.connect.access.BoxAccess
import com.ralbeno.ui.navigator.NavigatorModule

import dagger.Component

@ActivityScope
@Component(
    dependencies = [
        AppGraph::class
    ],
    modules = [
        NavigatorModule::class,
        BoxAccessModule::class,
        RepositoryModule::class,
        ErrorModule::class,
        UserModule::class
    ]
)
interface BoxAccessComponent {

    /**
     * BoxAccessModule needs constructor arguments, so an instance must be handed to the builder.
     */
    fun presenter(): BoxAccess.Presenter
}
