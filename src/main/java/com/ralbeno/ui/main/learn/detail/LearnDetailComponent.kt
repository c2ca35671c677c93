/*
 * Dagger component for one detail activity that combines the app graph with the detail, navigator,
 * repository and user modules and exposes only the detail presenter.
 */
package com.ralbeno.ui.main.learn.detail

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.ui.navigator.NavigatorModule

import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        LearnDetailModule::class, NavigatorModule::class, RepositoryModule::class,
        UserModule::class
    ]
)
interface LearnDetailComponent {

    fun presenter(): LearnDetail.Presenter
}
