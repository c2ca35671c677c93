/*
 * Dagger component for the start screen. It combines the app graph with the start, repository and
 * user modules to expose one activity-scoped presenter.
 */
package com.ralbeno.ui.main.start.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.ui.main.start.Start
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        StartModule::class,
        RepositoryModule::class,
        UserModule::class
    ]
)
interface StartComponent {

    /**
     * The provider is scoped, so repeated calls on the same component return the same presenter.
     */
    fun presenter(): Start.Presenter
}
