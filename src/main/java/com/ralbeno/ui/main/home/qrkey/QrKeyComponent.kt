/*
 * Wires the QR key screen's dependency graph, which builds its presenter from this screen's
 * modules and from objects supplied by the app-wide AppGraph.
 */
package com.ralbeno.ui.main.home.qrkey

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.main.home.qrkey.presenter.QrKeyPresenter
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

/**
 * Objects marked with ActivityScope in these modules are shared within one component instance, so
 * a new component gives the screen a fresh set.
 */
@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        QrKeyModule::class,
        NavigatorModule::class,
        ErrorModule::class,
        RepositoryModule::class,
        UserModule::class
    ]
)
interface QrKeyComponent {
    fun presenter(): QrKeyPresenter
}
