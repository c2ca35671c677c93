/*
 * Dagger component for the handover box screen. It joins the app graph with modules for the
 * screen, navigation, repositories, error mapping and user data to expose HandoverBoxPresenter.
 */
package com.ralbeno.ui.main.start.handover.box

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        HandoverBoxModule::class,
        NavigatorModule::class,
        RepositoryModule::class,
        ErrorModule::class,
        UserModule::class
    ]
)
interface HandoverBoxComponent {

    /**
     * The provider in HandoverBoxModule is unscoped, so each call builds a new presenter.
     */
    fun presenter(): HandoverBoxPresenter
}
