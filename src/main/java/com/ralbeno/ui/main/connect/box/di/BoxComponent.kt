/*
 * The Dagger graph for the box detail screen. It takes app-wide objects from AppGraph and combines
 * them with the box, repository, navigator, error and user modules. The graph is activity-scoped,
 * and the presenter is the only object it exposes.
 */
package com.ralbeno.ui.main.connect.box.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.main.connect.box.ConnectBox
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

/**
 * Activity-scoped graph for the box detail screen; only the presenter is exposed.
 */
@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        BoxModule::class,
        RepositoryModule::class,
        NavigatorModule::class,
        ErrorModule::class,
        UserModule::class
    ]
)
interface BoxComponent {
    /**
     * BoxModule provides the presenter without a scope annotation, so each call to this method
     * builds a new BoxPresenter.
     */
    fun presenter(): ConnectBox.Presenter
}
