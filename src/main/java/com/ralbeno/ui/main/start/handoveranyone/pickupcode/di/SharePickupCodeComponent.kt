/*
 * Dagger component scoped to one activity that builds the share-pickup-code presenter from the app
 * graph plus the screen module and the error, navigator and user modules, exposing only that
 * presenter.
 */
package com.ralbeno.ui.main.start.handoveranyone.pickupcode.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.SharePickupCodePresenter
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        SharePickupCodeModule::class,
        ErrorModule::class,
        NavigatorModule::class,
        UserModule::class
    ]
)
interface SharePickupCodeComponent {
    fun presenter(): SharePickupCodePresenter
}
